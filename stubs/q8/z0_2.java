// Stand-in for ExoPlayer's MediaItem (renamed): c holds the item's URI.
package q8;

import android.net.Uri;

import java.util.Collections;

public class z0_2 {
    public static final z0_2 i = new z0_2("", new q0_2(new o0_2()), null,
            new t0_2(a0_2.TIME_UNSET, a0_2.TIME_UNSET, a0_2.TIME_UNSET, -3.4028235E38F, -3.4028235E38F), b1_2.K, v0_2.d);

    public final String a;
    public final u0_2 c;

    /**
     * Keeps only id and local configuration; ExoPlayer's MediaItem keeps clipping, live and
     * metadata too.
     */
    public z0_2(String mediaId, q0_2 clipping, u0_2 localConfiguration, t0_2 liveConfiguration, b1_2 metadata,
                v0_2 requestMetadata) {
        this.a = mediaId;
        this.c = localConfiguration;
    }

    /** An item that plays the URI (a URL or a file path). */
    public static z0_2 fromUri(String uri) {
        return new z0_2("", new q0_2(new o0_2()),
                new u0_2(Uri.parse(uri), null, null, null, Collections.emptyList(), null, wb.x0_2.g),
                new t0_2(a0_2.TIME_UNSET, a0_2.TIME_UNSET, a0_2.TIME_UNSET, -3.4028235E38F, -3.4028235E38F),
                b1_2.K, v0_2.d);
    }
}
