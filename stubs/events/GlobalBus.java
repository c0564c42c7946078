// Stand-in for EventBus's default instance under a second name: the same bus as xo.d_2.c().
package events;

import xo.d_2;

public final class GlobalBus {
    public static d_2 getBus() {
        return d_2.c();
    }
}
