/*
 * Static helpers: an error dialog with only an OK button, a null check that returns its argument,
 * and warning and info log lines under one tag.
 */
package errors;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

/** Error dialogs of the screens, plus the null check and log lines that library code calls. */
public final class ErrorDialogs {
    private static final String TAG = "ErrorDialogs";

    private ErrorDialogs() {
    }

    /** Shows the message in a dialog with one OK button. */
    public static void showError(Activity activity, String message) {
        // A null or finishing activity makes the call do nothing, so no dialog is attached to a
        // closing window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Returns the value unchanged so the call can be chained; a null throws NullPointerException
     * carrying the given message.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
