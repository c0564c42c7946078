// Stand-in for ExoPlayer's renamed ListenerSet.Event (plain shell).
package mediautil;

public interface ListenerEvent {
    void invoke(Object listener);
}
