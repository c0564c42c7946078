/*
 * A single shared instance that reads the playback state from RecorderPlayer and sets it on
 * RecorderPlayer.exoPlayer.
 */
package app.handlers;

import player.RecorderPlayer;

/** The recordings' player as a play / pause switch (ClickAction 15). */
public final class PlaybackManager {

    public static final PlaybackManager player = new PlaybackManager();

    public boolean isPlaying() {
        return RecorderPlayer.isPlaying();
    }

    public void setPlaying(boolean playing) {
        // With no player yet, setPlaying does nothing.
        if (RecorderPlayer.exoPlayer != null) {
            RecorderPlayer.exoPlayer.Q(playing);
        }
    }
}
