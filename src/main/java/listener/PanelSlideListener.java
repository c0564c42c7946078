/*
 * Keeps NSoftsPlayerActivity's minHeader in step with the sliding panel through its slide and
 * state callbacks.
 */
package listener;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import lantevik.landalia.activity.NSoftsPlayerActivity;

/** Fades the mini player out as the full player slides up, and back in as it goes down. */
public final class PanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final NSoftsPlayerActivity activity;

    public PanelSlideListener(NSoftsPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // The alpha follows the offset inversely: collapsed 0 gives 1, halfway 0.5 gives 0.5, and
        // expanded 1 gives 0.
        activity.minHeader.setAlpha(1 - slideOffset);
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                    SlidingUpPanelLayout.PanelState newState) {
        // A fully expanded panel makes the header invisible, so it takes no touches at alpha 0.
        // Every other state shows it.
        activity.minHeader.setVisibility(newState == SlidingUpPanelLayout.PanelState.EXPANDED ? View.INVISIBLE : View.VISIBLE);
    }
}
