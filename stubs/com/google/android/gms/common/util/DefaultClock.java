// Stand-in for Google Play services' DefaultClock (plain shell).
package com.google.android.gms.common.util;

public class DefaultClock {
    public static DefaultClock getInstance() {
        return new DefaultClock();
    }

    /**
     * Always 0 here, while Play services reads System.currentTimeMillis().
     */
    public long currentTimeMillis() {
        return 0;
    }
}
