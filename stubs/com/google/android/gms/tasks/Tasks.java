// Stand-in for Google Play services' Tasks API (plain shell).
package com.google.android.gms.tasks;

public final class Tasks {
    /**
     * Both methods return null here; Play services returns an already completed task.
     */
    public static <T> Task<T> forResult(T result) {
        return null;
    }

    public static <T> Task<T> forException(Exception e) {
        return null;
    }
}
