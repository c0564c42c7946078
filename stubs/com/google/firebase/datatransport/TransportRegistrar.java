// Stand-in for Firebase's TransportRegistrar (plain shell).
package com.google.firebase.datatransport;

import com.adcolony.sdk.o3_2;

public class TransportRegistrar {
    public static Object a(o3_2 container) {
        return null;
    }

    public static Object b(o3_2 container) {
        return null;
    }

    public static Object c(o3_2 container) {
        return null;
    }
}
