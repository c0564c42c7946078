// Stand-in for Amazon Publisher Services / DTB SDK (plain shell).
package com.amazon.device.ads;

public class DTBFetchFactory {
    /**
     * Null here, while the SDK returns its shared instance.
     */
    public static DTBFetchFactory getInstance() {
        return null;
    }
}
