// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.interstitialwebadapter;

public class InterstitialWebAdapter {
    public com.yahoo.ads.AdContent getAdContent() {
        return null;
    }
}
