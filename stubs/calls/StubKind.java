// Stand-in for gRPC's renamed stub type (plain shell).
package calls;

public enum StubKind {
    /**
     * Only BLOCKING here, where gRPC's stub type also has FUTURE and ASYNC.
     */
    BLOCKING
}
