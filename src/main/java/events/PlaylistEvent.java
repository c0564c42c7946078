/*
 * Immutable carrier of the list source, a message and an untyped payload.
 */
package events;

/** Posted when the shared play queue was replaced, so that the player rebuilds its pages. */
public final class PlaylistEvent {
    public final String source;
    public final String message;
    public final Object data;

    public PlaylistEvent(String source, String message, Object data) {
        this.source = source;
        this.message = message;
        this.data = data;
    }
}
