// Stand-in for gRPC internals under readable names (plain shell).
package status;

public class ShutdownReason {
}
