// Stand-in for the Fyber/Inneractive SDK (plain shell).
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    /**
     * Always null here, while the SDK returns the content controller set on it.
     */
    public InneractiveContentController getSelectedContentController() {
        return null;
    }
    public interface EventsListener {
    }
    public static class EventsListenerAdapter {
    }
}
