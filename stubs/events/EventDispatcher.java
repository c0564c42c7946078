// Stand-in for EventBus's default instance under a third name: the same bus as xo.d_2.c().
package events;

import xo.d_2;

public final class EventDispatcher {
    public static d_2 instance() {
        return d_2.c();
    }
}
