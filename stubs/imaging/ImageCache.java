// Stand-in for an image library's memory cache (plain shell).
package imaging;

public class ImageCache {
    public ImageCache(int maxSize, int kind) {
    }
}
