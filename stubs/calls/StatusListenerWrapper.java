// Stand-in for gRPC internals under readable names (plain shell).
package calls;

import rpc.CallStatus;

public class StatusListenerWrapper implements StatusListener {
    public StatusListenerWrapper(CallStatus status, StatusListener listener, Object clock) {
    }
}
