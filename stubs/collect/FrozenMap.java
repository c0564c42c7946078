// Stand-in for Guava's renamed ImmutableMap (plain shell).
package collect;

public class FrozenMap {
    public static final FrozenMap EMPTY = null;

    public static FrozenMap copyOf(Object map) {
        return null;
    }
}
