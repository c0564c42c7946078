// Stand-in for ExoPlayer's renamed MediaItem (plain shell).
package media;

public class MediaEntry implements Bundled {
    public static final String KEY_ID = "";
    public static final String KEY_LIVE = "";
    public static final String KEY_DETAILS = "";
    public static final String KEY_CLIPPING = "";
    public static final String KEY_REQUEST = "";
    public static final String KEY_PLAYBACK = "";

    /**
     * Ignores every argument; ExoPlayer's MediaItem keeps them.
     */
    public MediaEntry(String mediaId, ClipSettings clipping, PlaybackSettings playback, LiveSettings live, MediaDetails details, RequestDetails request) {
    }
}
