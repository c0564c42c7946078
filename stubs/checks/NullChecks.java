// Stand-in for Dagger's renamed Preconditions (plain shell).
package checks;

public final class NullChecks {
    /**
     * Never throws here, where Dagger's check throws NullPointerException on null.
     */
    public static void checkNotNull(Object value) {
    }
}
