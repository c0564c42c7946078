// Stand-in for ExoPlayer's renamed MediaMetadata (plain shell).
package media;

public class MediaDetails {
    /**
     * Null, unlike ExoPlayer's EMPTY.
     */
    public static final MediaDetails EMPTY = null;
    public static final BundleCreator CREATOR = null;
}
