// Stand-in for gRPC internals under readable names (plain shell).
package rpc;

public class CallStatus {
}
