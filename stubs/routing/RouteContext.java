// Stand-in for Firebase datatransport's renamed TransportContext (plain shell).
package routing;

import android.support.v4.media.session.s_2;

public final class RouteContext {
    public static s_2 builder() {
        return null;
    }
}
