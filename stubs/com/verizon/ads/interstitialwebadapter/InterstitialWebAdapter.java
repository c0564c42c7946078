// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads.interstitialwebadapter;

public class InterstitialWebAdapter {
    public com.verizon.ads.AdContent getAdContent() {
        return null;
    }
}
