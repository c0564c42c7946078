// Stand-in for RxJava's object checks under an obfuscated name (plain shell).
package com.ironsource.adapters.ironsource;

public final class a_2 {
    public static void s(Object value) {
    }

    public static void q(int value, String message) {
    }
}
