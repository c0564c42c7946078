// Stand-in for ExoPlayer's player interface (plain shell).
package playback;

public interface MediaPlayerHandle {
}
