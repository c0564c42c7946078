// Stand-in for Google Play services' Preconditions (plain shell).
package com.google.android.gms.common.internal;

/**
 * Each method gives null here, while Play services returns the argument or throws.
 */
public final class Preconditions {
    public static String checkNotEmpty(String value) {
        return null;
    }

    public static <T> T checkNotNull(T value) {
        return null;
    }

    public static <T> T checkNotNull(T value, Object message) {
        return null;
    }
}
