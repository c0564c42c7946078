// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads;

public class YASAds {
    public static String getSiteId() {
        return null;
    }
    public static SDKInfo getSDKInfo() {
        return null;
    }
}
