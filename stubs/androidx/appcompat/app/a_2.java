// Stand-in for obfuscated library helpers under an AppCompat name (plain shell).
package androidx.appcompat.app;

import http.Response;

public final class a_2 {
    public static int L(String color) {
        return 0;
    }

    public static void h(Throwable primary, Throwable suppressed) {
    }

    public static Response.CacheControl K(Object headers) {
        return null;
    }

    public static Object k(scanning.ScanInput input, int index) {
        return null;
    }
}
