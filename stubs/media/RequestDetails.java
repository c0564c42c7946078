// Stand-in for ExoPlayer's renamed RequestMetadata (plain shell).
package media;

import common.ValueBag;

public class RequestDetails implements Bundled {
    public static final String KEY_MEDIA_URI = "";
    public static final String KEY_SEARCH_QUERY = "";
    public static final String KEY_EXTRAS = "";
    /**
     * Null here; ExoPlayer's EMPTY is a built instance.
     */
    public static final RequestDetails EMPTY = null;
    public static final BundleCreator CREATOR = null;

    public RequestDetails(ValueBag builder) {
    }
}
