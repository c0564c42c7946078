// Stand-in for IronSource's LevelPlayNativeAd (plain shell).
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public Listener c;

    public interface Listener {
        void onAdLoadFailed(LevelPlayNativeAd ad, IronSourceError error);
    }
}
