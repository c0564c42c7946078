// Stand-in for ExoPlayer's renamed ExoTimeoutException (plain shell).
package media;

public class PlayerTimeoutException extends RuntimeException {
    public PlayerTimeoutException(String message) {
        super(message);
    }
}
