// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads.interstitialvastadapter;

public class InterstitialVASTAdapter {
    public com.verizon.ads.AdContent getAdContent() {
        return null;
    }
}
