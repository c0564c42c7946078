// Stand-in for an image library's memory cache (plain shell).
package imaging;

public final class ImageUtils {
    public static Object builder;
}
