// Stand-in for Google Play services' Task (plain shell).
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    /**
     * Always false here; Play services reports whether the task succeeded.
     */
    public boolean isSuccessful() {
        return false;
    }

    public Exception getException() {
        return null;
    }

    public TResult getResult() {
        return null;
    }

    /** The listener hears onComplete on the main thread once the task is complete. */
    public Task<TResult> addOnCompleteListener(android.app.Activity activity, OnCompleteListener<TResult> listener) {
        // The listener is never called here; Play services calls it on completion.
        return this;
    }
}
