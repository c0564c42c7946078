// Stand-in for ExoPlayer's renamed Format (plain shell).
package media;

public class TrackFormat {
    public String mimeType;
}
