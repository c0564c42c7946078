// Stand-in for ExoPlayer's MediaItem.LiveConfiguration (renamed; plain shell).
package q8;

public class t0_2 {
    public t0_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
    }
}
