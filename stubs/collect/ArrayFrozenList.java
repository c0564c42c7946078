// Stand-in for Guava's renamed RegularImmutableList (plain shell).
package collect;

public class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = null;
}
