// Stand-in for ExoPlayer's renamed Player.Listener (plain shell).
package media;

public interface PlayerListener {
    void onPlayerError(PlaybackFailure error);

    void onRenderedFirstFrame();
}
