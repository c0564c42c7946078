// Stand-in for AppLovin MAX's MaxNativeAdLoader (plain: a load always fails with no fill).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    /**
     * The context is never used here, while MAX's loader loads with it.
     */
    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Reports onNativeAdLoadFailed (code 204, no fill) on the main thread. */
    public void loadAd() {
        MaxNativeAdListener target = listener;
        if (target != null) {
            MaxError noFill = new MaxError() {
                @Override
                public int getCode() {
                    return 204;
                }

                @Override
                public String getMessage() {
                    return "No Fill";
                }
            };
            new Handler(Looper.getMainLooper()).post(() -> target.onNativeAdLoadFailed(adUnitId, noFill));
        }
    }
}
