// Stand-in for gRPC internals under readable names (plain shell).
package calls;

public interface StatusListener {
}
