// Stand-in for Wortise's GoogleNativeAd (plain: a load always fails with no fill).
package com.wortise.ads.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.wortise.ads.AdError;

public class GoogleNativeAd {
    public interface Listener {
        void onNativeFailedToLoad(GoogleNativeAd ad, AdError error);

        void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd);
    }

    private final Listener listener;

    public GoogleNativeAd(Context context, String adUnitId, Listener listener) {
        this.listener = listener;
    }

    /** Reports onNativeFailedToLoad (NO_FILL) on the main thread. */
    public void load() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeFailedToLoad(this, AdError.NO_FILL));
        }
    }
}
