// Stand-in for ExoPlayer's renamed live configuration (plain shell).
package media;

public class LiveSettings implements Bundled {
    public static final String KEY_TARGET_OFFSET = "";
    public static final String KEY_MIN_OFFSET = "";
    public static final String KEY_MAX_OFFSET = "";
    public static final String KEY_MIN_SPEED = "";
    public static final String KEY_MAX_SPEED = "";
    public static final LiveSettings UNSET = null;
    public static final BundleCreator CREATOR = null;

    /**
     * Ignores all five values, which ExoPlayer's LiveConfiguration stores.
     */
    public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
    }
}
