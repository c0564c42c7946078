// Stand-in for Guava's renamed ImmutableList (plain shell).
package collect;

public class FrozenList {
    public static final FrozenListIterator EMPTY_ITERATOR = null;

    /**
     * Gives null here, where Guava's copyOf always returns a list.
     */
    public static FrozenList copyOf(Object items) {
        return null;
    }

    public static ArrayFrozenList fromArray(int count, Object[] elements) {
        return null;
    }
}
