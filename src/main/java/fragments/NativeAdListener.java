/*
 * Forwards each native ad the SDK loads to the adapter of the SearchFragment, one call per ad.
 */
package fragments;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Adds each loaded native ad to the search results' adapter.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final SearchFragment fragment;

    public NativeAdListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A missing adapter only drops the ad.
        try {
            fragment.adapter.addAdmobAd(nativeAd);
        } catch (Exception e) {
            // The error is only printed; the ad is neither kept nor retried.
            e.printStackTrace();
        }
    }
}
