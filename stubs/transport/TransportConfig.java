// Stand-in for gRPC internals under readable names (plain shell).
package transport;

public class TransportConfig {
}
