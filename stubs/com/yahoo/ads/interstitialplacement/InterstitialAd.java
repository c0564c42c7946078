// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.interstitialplacement;

public class InterstitialAd {
    public String getPlacementId() {
        return null;
    }
    public com.yahoo.ads.AdSession getAdSession() {
        return null;
    }
    public interface InterstitialAdListener {
    }
}
