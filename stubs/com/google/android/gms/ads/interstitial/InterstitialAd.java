// Stand-in for Google Mobile Ads' InterstitialAd: a load never fills (error 3, no fill).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;

public abstract class InterstitialAd {
    /**
     * Only the callback is used here, while the SDK fetches an ad with the rest.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        NoFill.report(callback);
    }

    public abstract void show(Activity activity);
}
