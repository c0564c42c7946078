/*
 * Dismisses the shared premium dialog when one exists. The stored action does not change what a
 * click does.
 */
package app.listeners;

import android.view.View;

import dialogs.DialogHelper;

/** Closes the premium dialog (ClickAction 1). */
public final class DialogClickListener implements View.OnClickListener {

    public final int action;

    public DialogClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Null when no premium dialog has been created, and then the click does nothing.
        if (DialogHelper.premiumDialog != null) {
            DialogHelper.premiumDialog.dismiss();
        }
    }
}
