// Stand-in for gRPC internals under readable names (plain shell).
package checks;

public final class Checks {
    /**
     * Never throws here, where gRPC's check throws NullPointerException on null.
     */
    public static void checkNotNull(Object value, String message) {
    }

    public static void checkState(String message, boolean state) {
    }
}
