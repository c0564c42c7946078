// Stand-in for ExoPlayer's audio attributes internals (plain shell).
package device;

public final class BuildInfo {
    public static int SDK_INT;
}
