/*
 * Serves two NotificationActivity buttons with one class: action 0 closes the screen, and any
 * other action reloads it.
 */
package app.listeners;

import android.view.View;

import lantevik.landalia.activity.NotificationActivity;

public final class NotificationClickListener implements View.OnClickListener {

    public final int action;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: // back
                activity.finish();
                break;
            // Every value except 0 reloads, so a new action needs its own case above this one.
            default:
                activity.reload();
                break;
        }
    }
}
