// Stand-in for ExoPlayer's renamed Util SDK level (plain shell).
package mediautil;

public final class BuildInfo {
    /**
     * 0 here; ExoPlayer reads Build.VERSION.SDK_INT.
     */
    public static int SDK_INT;
}
