// Stand-in for ExoPlayer's renamed media source holder snapshot (plain shell).
package player;

public class TimelineHolder {
    public MediaTimeline timeline;
}
