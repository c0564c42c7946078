// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads.support;

public class VASPlacement {
    public com.verizon.ads.CreativeInfo getCreativeInfo() {
        return null;
    }
}
