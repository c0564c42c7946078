// Stand-in for Amazon Publisher Services / DTB SDK (plain shell).
package com.amazon.device.ads;

public class AdRegistration {
    public static String getAppKey() {
        return null;
    }
    /**
     * Null here, while the SDK returns its version string.
     */
    public static String getVersion() {
        return null;
    }
}
