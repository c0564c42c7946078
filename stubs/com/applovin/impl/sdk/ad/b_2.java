// Stand-in for AppLovin's obfuscated ad helper (plain shell).
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class b_2 {
    public static Object M(e_2 ad, tl value) {
        return null;
    }
}
