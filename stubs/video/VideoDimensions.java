// Stand-in for ExoPlayer's renamed VideoSize (plain shell).
package video;

public class VideoDimensions {
}
