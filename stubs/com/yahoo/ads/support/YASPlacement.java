// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.support;

public class YASPlacement {
    public com.yahoo.ads.CreativeInfo getCreativeInfo() {
        return null;
    }
}
