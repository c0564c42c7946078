// Stand-in for ExoPlayer's renamed analytics event lambda (plain shell).
package analytics;

public class EventAction {
    public EventAction(Object stamp, Object payload, int kind) {
    }
}
