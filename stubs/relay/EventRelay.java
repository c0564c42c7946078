// Stand-in for ExoPlayer's renamed listener relay (plain shell).
package relay;

public class EventRelay {
    public Object listener;
}
