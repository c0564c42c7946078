// Stand-in for Google Mobile Ads' RewardedAd: a load never fills (error 3, no fill), so no reward is ever given.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    /**
     * Only the callback is used here, while the SDK fetches an ad with the rest.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        NoFill.report(callback);
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
