// Stand-in for AppLovin MAX's MaxNativeAd (plain).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
