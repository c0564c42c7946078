// Stand-in for gRPC internals under readable names (plain shell).
package transport;

import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelImpl {
    public InUseTracker inUseTracker;
    public Object transportKey;
    public AtomicBoolean shutdown = new AtomicBoolean();
    public boolean terminated;

    public void updateIdleState(boolean idle) {
    }

    public static void maybeTerminate(ChannelImpl channel) {
    }

    public static class InUseTracker {
        public void updateInUse(Object key, boolean inUse) {
        }
    }
}
