// Stand-in for ExoPlayer's renamed clipping configuration builder (plain shell).
package media;

public class ClipSpecBuilder {
    public long startPositionMs;
    /**
     * 0 here; ExoPlayer: end of source.
     */
    public long endPositionMs;
    public boolean relativeToLiveWindow;
    public boolean relativeToDefaultPosition;
    public boolean startsAtKeyFrame;
}
