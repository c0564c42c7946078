// Stand-in for ExoPlayer's renamed clipping properties (plain shell).
package media;

public class ClipSettings implements Bundled {
    public static final ClipSettings UNSET = null;

    public ClipSettings(ClipSpecBuilder builder) {
    }
}
