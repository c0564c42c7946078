// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads.interstitialplacement;

public class InterstitialAd {
    public String getPlacementId() {
        return null;
    }
    public com.verizon.ads.AdSession getAdSession() {
        return null;
    }
    public interface InterstitialAdListener {
    }
}
