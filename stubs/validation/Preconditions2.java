// Stand-in for gRPC's renamed Preconditions (plain shell).
package validation;

public final class Preconditions2 {
    /**
     * Does nothing on null here, whereas Preconditions.checkNotNull throws NullPointerException.
     */
    public static void checkNotNull(Object value, String name) {
    }
}
