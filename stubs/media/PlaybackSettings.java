// Stand-in for ExoPlayer's renamed local configuration (plain shell).
package media;

import android.net.Uri;
import collect.ArrayFrozenList;

public class PlaybackSettings implements Bundled {
    public static final String KEY_URI = "";
    public static final String KEY_MIME_TYPE = "";
    public static final String KEY_DRM = "";
    public static final String KEY_ADS = "";
    public static final String KEY_STREAM_KEYS = "";
    public static final String KEY_CACHE_KEY = "";
    public static final String KEY_SUBTITLES = "";
    public static final BundleCreator CREATOR = null;

    /**
     * Ignores its arguments; ExoPlayer keeps the URI, MIME type and the rest.
     */
    public PlaybackSettings(Uri uri, String mimeType, DrmSettings drm, AdSettings ads, ArrayFrozenList streamKeys, String customCacheKey, ArrayFrozenList subtitles) {
    }
}
