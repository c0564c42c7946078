// Stand-in for ExoPlayer internals under obfuscated names (plain shell).
package na;

public final class a_2 {
    public static void o(String tag, String message, Throwable error) {
    }

    public static void i(boolean expression) {
    }
}
