// Stand-in for StartApp's StartAppNativeAd (plain: a load always fails, no ads).
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppNativeAd extends Ad {
    public StartAppNativeAd(Context context) {
    }

    /** Reports onFailedToReceiveAd on the main thread. */
    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
        }
        return false;
    }

    /** The loaded ads: always none. */
    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<>();
    }
}
