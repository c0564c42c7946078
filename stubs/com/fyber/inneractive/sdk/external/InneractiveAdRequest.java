// Stand-in for the Fyber/Inneractive SDK (plain shell).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    public String getSpotId() {
        return null;
    }
}
