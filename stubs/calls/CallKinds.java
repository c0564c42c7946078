// Stand-in for gRPC's renamed call option keys (plain shell).
package calls;

public final class CallKinds {
    public static final Object STUB_TYPE = null;
}
