// Stand-in for Guava's renamed collection builder helpers (plain shell).
package collect;

public final class BuilderSupport {
    /**
     * Always 0 here, where Guava returns a capacity of at least minCapacity.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        return 0;
    }
}
