// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads;

public class CreativeInfo {
    public String getCreativeId() {
        return null;
    }
    public String getDemandSource() {
        return null;
    }
}
