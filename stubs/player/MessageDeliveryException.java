// Stand-in for ExoPlayer's renamed ExoPlaybackException (plain shell).
package player;

public class MessageDeliveryException extends Exception {
}
