// Stand-in for Amazon Publisher Services / DTB SDK (plain shell).
package com.amazon.device.ads;

public class DTBAdSize {
    /**
     * Always false here, while the SDK answers by the size's ad type.
     */
    public boolean isInterstitialAd() {
        return false;
    }
    public String getSlotUUID() {
        return null;
    }
    public AdType getDTBAdType() {
        return null;
    }
    public org.json.JSONObject getPubSettings() {
        return null;
    }
}
