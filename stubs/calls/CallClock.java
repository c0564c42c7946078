// Stand-in for gRPC internals under readable names (plain shell).
package calls;

public final class CallClock {
    public static Object current() {
        return null;
    }
}
