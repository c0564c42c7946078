// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.interstitialvastadapter;

public class InterstitialVASTAdapter {
    public com.yahoo.ads.AdContent getAdContent() {
        return null;
    }
}
