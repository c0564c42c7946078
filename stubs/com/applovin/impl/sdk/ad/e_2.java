// Stand-in for AppLovin's obfuscated ad object (plain shell).
package com.applovin.impl.sdk.ad;

public class e_2 {
}
