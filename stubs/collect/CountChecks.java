// Stand-in for Guava's renamed CollectPreconditions (plain shell).
package collect;

public final class CountChecks {
    /**
     * Never throws here, where Guava rejects negatives with IllegalArgumentException.
     */
    public static void checkNonnegative(int value, String name) {
    }
}
