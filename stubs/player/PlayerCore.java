// Stand-in for ExoPlayer's renamed ExoPlayerImpl (plain shell).
package player;

import android.view.Surface;

import java.util.List;

public class PlayerCore {
    public int pendingAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int pendingPlayWhenReadyReason;
    public PlaybackStateUpdate.Snapshot playbackSnapshot;
    public int maskedIndex;
    public long maskedPositionMs;
    public List<Object> timelineHolders;
    public MediaTimeline.Period period;
    public Listeners listeners;
    public Analytics analytics;

    public void updatePlaybackState(PlaybackStateUpdate.Snapshot snapshot, int changeReason, int playWhenReadyReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingIndex, boolean repeatCurrentMediaItem) {
    }

    /**
     * Does nothing here, whereas ExoPlayer hands the surface to its video renderer.
     */
    public void setVideoSurface(Surface surface) {
    }

    public static class Listeners {
        public void sendEvent(int eventFlag, Object event) {
        }
    }

    public static class Analytics {
        public Object currentEventStamp() {
            return null;
        }

        public void dispatch(Object stamp, int eventId, Object action) {
        }
    }
}
