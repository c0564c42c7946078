// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads.support;

public class VASActivity {
    public static class VASActivityConfig {
    }
}
