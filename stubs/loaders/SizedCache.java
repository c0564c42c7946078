// Stand-in for Glide's model loaders (plain shell).
package loaders;

public class SizedCache {
    public SizedCache(int size) {
    }
}
