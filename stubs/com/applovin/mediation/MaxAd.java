// Stand-in for AppLovin MAX's MaxAd (plain).
package com.applovin.mediation;

/**
 * Declares no getters, unlike MAX's MaxAd.
 */
public interface MaxAd {
}
