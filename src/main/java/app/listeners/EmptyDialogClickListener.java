/*
 * A dialog click listener that takes no action for any action value or button, leaving the dialog
 * to handle the click itself.
 */
package app.listeners;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public EmptyDialogClickListener(int action) {
        this.action = action;
    }

    private void ignore(DialogInterface dialogInterface, int i) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                // Do nothing
                break;
            default:
                break;
        }
    }
}
