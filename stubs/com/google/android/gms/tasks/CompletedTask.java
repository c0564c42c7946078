// Stand-in helper for Google Play services' tasks: a task that is already complete, with a result or a failure.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class CompletedTask<TResult> extends Task<TResult> {
    private final TResult result;
    private final Exception exception;

    private CompletedTask(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <TResult> Task<TResult> failed(Exception e) {
        return new CompletedTask<>(null, e);
    }

    @Override
    public TResult getResult() {
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a finishing activity stops the call here, while Play services removes
            // activity-scoped listeners once the activity stops.
            if (activity == null || !activity.isFinishing()) {
                listener.onComplete(this);
            }
        });
        return this;
    }
}
