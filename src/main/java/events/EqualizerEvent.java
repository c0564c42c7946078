package events;

/** Posted when the playing station changes, so that the lists redraw their now-playing mark. */
public final class EqualizerEvent {
}
