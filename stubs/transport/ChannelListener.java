// Stand-in for gRPC internals under readable names (plain shell).
package transport;

import status.ShutdownReason;

public interface ChannelListener {
    void onVisibilityChanged(boolean inUse);

    void onClosed();

    void onShutdownInitiated(ShutdownReason reason);
}
