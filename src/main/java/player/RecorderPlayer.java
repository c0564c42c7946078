/*
 * Keeps one a0_2 instance for the whole process in a static field, created by the first
 * RecorderPlayer and reused by every later one. isPlaying answers false until some RecorderPlayer
 * has been built.
 */
package player;

import android.content.Context;

import q8.a0_2;

/** The player that recordings play on, apart from PlayerService's radio player. */
public final class RecorderPlayer {

    public static a0_2 exoPlayer;
    /**
     * Static so that a later watch call, even on another RecorderPlayer, removes the listener an
     * earlier call added.
     */
    private static a0_2.Listener listener;
    public final Context context;

    public RecorderPlayer(Context context) {
        this.context = context;
        if (exoPlayer == null) {
            exoPlayer = new a0_2(context);
        }
    }

    /** True while a recording plays. */
    public static boolean isPlaying() {
        return exoPlayer != null && exoPlayer.D();
    }

    /** Runs onChange (on the main thread) each time playing starts or stops, instead of the last one given. */
    public void watch(Runnable onChange) {
        exoPlayer.removeListener(listener);
        listener = new a0_2.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                onChange.run();
            }
        };
        exoPlayer.addListener(listener);
    }
}
