// Stand-in for ExoPlayer's renamed analytics event lambda (plain shell).
package player;

public class PlayerEventAction {
    public PlayerEventAction(Object stamp, Object payload, int kind) {
    }
}
