// Stand-in for ExoPlayer's renamed video size listener event (plain shell).
package player;

import video.VideoDimensions;

public class VideoSizeEvent {
    public VideoSizeEvent(VideoDimensions size) {
    }
}
