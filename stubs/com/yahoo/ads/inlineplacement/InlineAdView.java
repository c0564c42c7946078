// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.inlineplacement;

public class InlineAdView {
    public String getPlacementId() {
        return null;
    }
    public com.yahoo.ads.AdSession getAdSession() {
        return null;
    }
    public interface InlineAdListener {
    }
}
