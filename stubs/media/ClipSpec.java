// Stand-in for ExoPlayer's renamed clipping configuration (plain shell).
package media;

public class ClipSpec {
    public static final String KEY_START_POSITION = "";
    public static final String KEY_END_POSITION = "";
    public static final String KEY_RELATIVE_TO_LIVE_WINDOW = "";
    public static final String KEY_RELATIVE_TO_DEFAULT_POSITION = "";
    public static final String KEY_STARTS_AT_KEY_FRAME = "";
    /**
     * Null here; ExoPlayer's UNSET is a built default instance.
     */
    public static final ClipSpec UNSET = null;
    public static final BundleCreator CREATOR = null;
    public long startPositionMs;
    public long endPositionMs;
    public boolean relativeToLiveWindow;
    public boolean relativeToDefaultPosition;
    public boolean startsAtKeyFrame;
}
