// Stand-in for Amazon Publisher Services / DTB SDK (plain shell).
package com.amazon.aps.ads;

/**
 * Every getter gives null here, whereas the SDK's ApsAd returns the data of its loaded bid.
 */
public class ApsAd {
    public String getBidInfo() {
        return null;
    }
    public com.amazon.aps.ads.ApsAdRequest getAdLoader() {
        return null;
    }
    public com.amazon.device.ads.DTBAdView getAdView() {
        return null;
    }
    public com.amazon.aps.ads.model.ApsAdFormat getApsAdFormat() {
        return null;
    }
    public String getSlotUuid() {
        return null;
    }
    public ApsAdRequest getApsAdRequest() {
        return null;
    }
    public String getPricePoint() {
        return null;
    }
}
