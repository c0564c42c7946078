// Stand-in for ExoPlayer's renamed Timeline (plain shell).
package player;

public class MediaTimeline {
    /**
     * Always false; Timeline checks windows.
     */
    public boolean isEmpty() {
        return false;
    }

    public Period getPeriodByUid(Object uid, Period period) {
        return null;
    }

    public static class Period {
        public long windowOffsetUs;
    }
}
