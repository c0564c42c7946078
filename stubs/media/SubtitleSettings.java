// Stand-in for ExoPlayer's renamed SubtitleConfiguration (plain shell).
package media;

public class SubtitleSettings {
    public static final BundleCreator CREATOR = null;
}
