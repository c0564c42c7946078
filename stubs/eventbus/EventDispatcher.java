// Stand-in for EventBus's default instance under a fourth name: the same bus as xo.d_2.c().
package eventbus;

import xo.d_2;

public final class EventDispatcher {
    public static d_2 getDefault() {
        return d_2.c();
    }
}
