// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads.inlineplacement;

public class InlineAdView {
    public String getPlacementId() {
        return null;
    }
    public com.verizon.ads.AdSession getAdSession() {
        return null;
    }
    public interface InlineAdListener {
    }
}
