/*
 * Shows simple dialogs that have only an OK button, and keeps a static handle on the premium
 * dialog that other classes close.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import functions.CancelListener;

/** Message dialogs of the screens; the listener hears when the dialog is closed. */
public final class DialogHelper {
    /** The premium dialog that is open, if any. */
    public static Dialog premiumDialog;

    private DialogHelper() {
    }

    /** Shows title and message with an OK button; closing it in any way calls listener.onCancel(). */
    public static void showMessage(Activity activity, String title, String message, CancelListener listener) {
        // A null or finishing activity shows nothing, and in that case the listener is never
        // called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        if (listener != null) {
            // The listener is registered only when one is given. OK has a null handler, so it just
            // dismisses the dialog, and the dismiss then triggers the listener.
            dialog.setOnDismissListener(d -> listener.onCancel());
        }
        dialog.show();
    }

    /** Library hook of the stored-value store: builds nothing here. */
    public static Object createLazy(Object factory) {
        return null;
    }
}
