/*
 * Holds only a reference to one play/pause button, so the button can be passed around as a single
 * object.
 */
package app.radio.ui2;

import android.widget.ImageView;

/** A single play / pause button for PlaybackManager's player (ClickAction 15). */
public final class PlayerControlsHolder {

    public final ImageView playPauseButton;

    public PlayerControlsHolder(ImageView playPauseButton) {
        this.playPauseButton = playPauseButton;
    }
}
