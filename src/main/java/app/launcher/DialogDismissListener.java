/*
 * Click handler that closes a dialog and then finishes the activity given with it. The stored
 * button index only picks a switch branch, and both branches do the same thing, so every click
 * dismisses the dialog and ends the activity.
 */
package app.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.nemosofts.AppCompatActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final Dialog dialog;
    public final int buttonIndex;

    public DialogDismissListener(AppCompatActivity activity, Dialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Activity activity = this.activity;
        switch (this.buttonIndex) {
            case 0:
                // getClass is called only for its side effect: it throws a NullPointerException
                // before dismissing when the activity is null.
                activity.getClass();
                dialog.dismiss();
                activity.finish();
                return;
            default:
                activity.getClass();
                dialog.dismiss();
                activity.finish();
                return;
        }
    }
}
