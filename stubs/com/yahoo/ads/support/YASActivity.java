// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.support;

public class YASActivity {
    public static class YASActivityConfig {
    }
}
