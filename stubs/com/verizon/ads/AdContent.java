// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads;

public class AdContent {
    public String getContent() {
        return null;
    }
    public java.util.Map getMetadata() {
        return null;
    }
}
