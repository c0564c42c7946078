/*
 * Immutable pair of a recording's display title and its file path.
 */
package items;

/** One recording file listed on the recorder screen. */
public final class ItemRecorder {
    public final String title;
    public final String path;

    public ItemRecorder(String title, String path) {
        this.title = title;
        this.path = path;
    }
}
