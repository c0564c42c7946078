// Stand-in for ExoPlayer's renamed PlaylistTimeline (plain shell).
package player;

public class CompositeTimeline extends MediaTimeline {
    public MediaTimeline[] timelines;
}
