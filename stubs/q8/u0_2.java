// Stand-in for ExoPlayer's MediaItem.LocalConfiguration (renamed): a is the URI, d the DRM settings.
package q8;

import android.net.Uri;

import java.util.List;

public class u0_2 {
    public final Uri a;
    public final String b;
    public final s0_2 d;

    /**
     * Keeps only URI, MIME type and DRM.
     */
    public u0_2(Uri uri, String mimeType, s0_2 drmConfiguration, Object adsConfiguration, List streamKeys,
                String customCacheKey, wb.x0_2 subtitles) {
        this.a = uri;
        this.b = mimeType;
        this.d = drmConfiguration;
    }
}
