// Stand-in for ExoPlayer's renamed state listener (plain shell).
package mediastate;

public interface StateListener {
    void onStateChanged(Object state);
}
