// Stand-in for the Fyber/Inneractive SDK (plain shell).
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    /**
     * The listener is dropped here, while the SDK keeps it to report events.
     */
    public void setEventsListener(EventsListener listener) {
    }
    public interface EventsListener {
    }
}
