/*
 * Immutable value that carries the current track's title, artist and artwork bitmap, all fixed
 * when it is built.
 */
package items;

import android.graphics.Bitmap;

/** Posted on the bus when the playing track changes: its title, artist and artwork. */
public final class TrackInfo {
    public final String title;
    public final String artist;
    public final Bitmap artwork;

    public TrackInfo(String title, String artist, Bitmap artwork) {
        this.title = title;
        this.artist = artist;
        this.artwork = artwork;
    }
}
