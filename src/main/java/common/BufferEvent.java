/*
 * Immutable event; what state means depends on action, and as a boxed Boolean it can be null.
 */
package common;

/** Posted by the player: action "buffering"/"buffer" with the buffering state, else the playing state. */
public final class BufferEvent {
    public final String action;
    public final Boolean state;

    public BufferEvent(String action, Boolean state) {
        this.action = action;
        this.state = state;
    }
}
