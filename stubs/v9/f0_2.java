// Stand-in for ExoPlayer's ProgressiveMediaSource (renamed): the item the player reads.
package v9;

import q8.z0_2;

public class f0_2 {
    public final z0_2 mediaItem;

    public f0_2(z0_2 mediaItem, u3.e_2 dataSourceFactory, nq.o0_2 periodFactory, v8.m_2 drmSessionManager,
                q4.c_2 loadErrorPolicy) {
        // The factories and DRM manager are dropped here, whereas ExoPlayer's source loads through
        // them.
        this.mediaItem = mediaItem;
    }
}
