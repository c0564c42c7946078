// Stand-in for ExoPlayer's renamed Util (plain shell).
package support;

public final class BuildInfo {
    public static long constrain(long value, long min, long max) {
        // Always returns 0 in this stub, unlike ExoPlayer's Util, which clamps the value into the
        // range from min to max.
        return 0L;
    }
}
