// Stand-in for the Fyber/Inneractive SDK (plain shell).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    public com.fyber.inneractive.sdk.c.f_2 getAdContent() {
        return null;
    }
    /**
     * Null here, while the SDK returns the controller added to the spot.
     */
    public InneractiveUnitController getSelectedUnitController() {
        return null;
    }
    public InneractiveAdRequest getCurrentProcessedRequest() {
        return null;
    }
}
