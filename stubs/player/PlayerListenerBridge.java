// Stand-in for ExoPlayer's renamed component listener (plain shell).
package player;

public class PlayerListenerBridge {
    public PlayerCore player;
}
