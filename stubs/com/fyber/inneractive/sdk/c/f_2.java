// Stand-in for the Fyber/Inneractive SDK (plain shell).
package com.fyber.inneractive.sdk.c;

public class f_2 {
    public boolean isFullscreenAd() {
        return false;
    }
    public String getClickThroughUrl() {
        return null;
    }
    public boolean isVideoAd() {
        return false;
    }
}
