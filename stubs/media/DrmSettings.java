// Stand-in for ExoPlayer's renamed DRM configuration (plain shell).
package media;

public class DrmSettings implements Bundled {
    public static final String KEY_SCHEME = "";
    public static final String KEY_LICENSE_URI = "";
    public static final String KEY_LICENSE_HEADERS = "";
    public static final String KEY_MULTI_SESSION = "";
    public static final String KEY_PLAY_CLEAR_WITHOUT_KEYS = "";
    public static final String KEY_FORCE_DEFAULT_LICENSE_URI = "";
    public static final String KEY_FORCED_TRACK_TYPES = "";
    public static final String KEY_KEY_SET_ID = "";
    public static final BundleCreator CREATOR = null;

    /**
     * Ignores the builder; ExoPlayer's DrmConfiguration copies its values.
     */
    public DrmSettings(DrmSettingsBuilder builder) {
    }
}
