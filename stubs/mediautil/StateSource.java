// Stand-in for ExoPlayer's renamed state source (plain shell).
package mediautil;

public class StateSource {
    public Object currentState() {
        return null;
    }
}
