// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads.interstitialplacement;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {
    }
}
