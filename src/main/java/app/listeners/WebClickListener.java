/*
 * One listener for two WebActivity controls: action 0 reloads the page, and any other value calls
 * retryLoad.
 */
package app.listeners;

import android.view.View;

import lantevik.landalia.activity.WebActivity;

public final class WebClickListener implements View.OnClickListener {

    public final int action;
    public final WebActivity activity;

    public WebClickListener(WebActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.reloadPage();
                break;
            // Any non-zero action, not only 1, takes this branch.
            default:
                activity.retryLoad();
                break;
        }
    }
}
