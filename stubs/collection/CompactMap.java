// Stand-in for Glide's renamed ArrayMap (plain shell).
package collection;

public class CompactMap {
    /**
     * Stores nothing and gives null, where an ArrayMap keeps the pair and returns the old value.
     */
    public Object put(Object key, Object value) {
        return null;
    }
}
