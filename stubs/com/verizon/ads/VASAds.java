// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads;

public class VASAds {
    public static String getSiteId() {
        return null;
    }
}
