// Stand-in for Glide's model loaders (plain shell).
package loaders;

public class CacheLoader implements Loader<Object, Object> {
    public CacheLoader(SizedCache cache, int kind) {
    }
}
