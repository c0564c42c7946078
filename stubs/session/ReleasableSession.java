// Stand-in for ExoPlayer's renamed releasable audio session (plain shell).
package session;

public class ReleasableSession {
    public void markReleased() {
    }
}
