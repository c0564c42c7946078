// Stand-in for Firebase In-App Messaging's renamed data-collection state (plain shell).
package id;

import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelState {
    public ConfigStore configStore;
    public AtomicBoolean enabled;
}
