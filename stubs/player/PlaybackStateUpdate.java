// Stand-in for ExoPlayer's renamed PlaybackInfoUpdate (plain shell).
package player;

public class PlaybackStateUpdate {
    public int ackCount;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyReason;
    public int playWhenReadyReason;
    public Snapshot snapshot;

    public static class Snapshot {
        public MediaTimeline timeline;
        public PeriodId periodId;
        public long startPositionUs;
        public long positionUs;
    }

    public static class PeriodId {
        public Object uid;

        /**
         * Always false; ExoPlayer's MediaPeriodId reports ad periods.
         */
        public boolean isAd() {
            return false;
        }
    }
}
