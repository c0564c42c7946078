/*
 * Hands each native ad, as it loads, to the CreditFragment's adapter through addAdmobAd.
 */
package radio.ui;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Adds each loaded native ad to the latest list's adapter.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Holds the fragment rather than the adapter, so the ad goes to whichever adapter exists when
     * it arrives.
     */
    public final CreditFragment fragment;

    public NativeAdLoadedListener(CreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A missing adapter only drops the ad.
        try {
            fragment.adapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
