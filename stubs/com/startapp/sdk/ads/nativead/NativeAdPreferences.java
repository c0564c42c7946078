// Stand-in for StartApp's NativeAdPreferences (plain).
package com.startapp.sdk.ads.nativead;

public final class NativeAdPreferences {
    public NativeAdPreferences setAdsNumber(int adsNumber) {
        // Ignored here; StartApp stores each setting.
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
