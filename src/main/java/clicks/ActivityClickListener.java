/*
 * Click handler that closes the shared premium dialog when one is open and its activity is still
 * running.
 */
package clicks;

import android.app.Activity;
import android.view.View;

import dialogs.DialogHelper;

/** The premium dialog's "no" (ClickAction 1): closes the dialog and stays on the activity. */
public final class ActivityClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int action;

    public ActivityClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // A null dialog or a finishing activity makes the click do nothing, and the static field
        // is left as it is.
        if (DialogHelper.premiumDialog != null && !activity.isFinishing()) {
            DialogHelper.premiumDialog.dismiss();
        }
    }
}
