// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.interstitialplacement;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {
    }
}
