// Stand-in for ExoPlayer's renamed PlaybackException (plain shell).
package media;

public class PlaybackFailure extends Exception {
    public PlaybackFailure(int type, Exception cause, int errorCode) {
    }
}
