// Stand-in for Amazon Publisher Services / DTB SDK (plain shell).
package com.amazon.device.ads;

/**
 * Every getter gives null here, whereas the SDK fills these from the bid response.
 */
public class DTBAdResponse {
    public String getCrid() {
        return null;
    }
    public String getPricePoints(DTBAdSize size) {
        return null;
    }
    public java.util.Map getDefaultVideoAdsRequestCustomParams() {
        return null;
    }
    public java.util.List getDTBAds() {
        return null;
    }
    public java.util.HashMap getRenderingMap() {
        return null;
    }
    public android.os.Bundle getRenderingBundle() {
        return null;
    }
    public String getBidId() {
        return null;
    }
    public String getImpressionUrl() {
        return null;
    }
}
