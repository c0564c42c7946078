// Stand-in for Google Mobile Ads' native AdLoader (plain: never fills).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    AdLoader() {
    }

    public static final class Builder {
        /**
         * Both arguments are ignored here, while the SDK builds its loader from them.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** The listener would get each loaded ad; none ever loads. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }

    /** No ad fills; with no AdListener given, nobody is told (as with the SDK). */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
    }
}
