/*
 * Sends one of the player screen's clicks to NSoftsPlayerActivity's drawer or sliding panel, as
 * chosen by the kind fixed at construction.
 */
package listener;

import android.view.Gravity;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import lantevik.landalia.activity.NSoftsPlayerActivity;

/**
 * The player screen's navigation clicks, picked by kind: 0 the toolbar button opens the drawer,
 * 1 opens the full player from the mini player, 2 closes it again, 3 (the loading cover) does
 * nothing, so taps do not reach the controls under it.
 */
public final class ActionListener implements View.OnClickListener {
    public final NSoftsPlayerActivity activity;
    public final int kind;

    public ActionListener(NSoftsPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // START opens the drawer on the layout's leading side, which is the left in
                // left-to-right languages.
                activity.drawerLayout.openDrawer(Gravity.START);
                break;
            case 1:
                activity.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                break;
            case 2:
                activity.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                break;
            // Kind 3 and any unknown kind end here, so the click is consumed with no effect.
            default:
                break;
        }
    }
}
