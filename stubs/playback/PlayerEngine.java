// Stand-in for ExoPlayer's player implementation (plain shell).
package playback;

public interface PlayerEngine extends MediaPlayerHandle {
    int currentItemIndex();
}
