/*
 * Holds one ProgressDialog, created for its Activity in the constructor, and closes it on request.
 */
package storage;

import android.app.Activity;
import android.app.ProgressDialog;

/** A screen's progress dialog while a post runs (RadioCallbackAdapter kind 19 shows and hides it). */
public final class ProgressHolder {
    public final Activity activity;
    public final ProgressDialog progressDialog;

    public ProgressHolder(Activity activity) {
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);
    }

    public void hideProgress() {
        // The isShowing check lets hideProgress be called when the dialog was never shown or is
        // already closed.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
