// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads;

public class CreativeInfo {
    public String getCreativeId() {
        return null;
    }
    public String getDemandSource() {
        return null;
    }
}
