// Stand-in for gRPC internals under readable names (plain shell).
package client;

import rpc.CallContext;
import transport.TransportConfig;

public class ServiceClient {
    public ServiceClient(CallContext context, TransportConfig config) {
    }
}
