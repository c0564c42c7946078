/*
 * A static holder for one interstitial and the activity that shows it. showInterstitial does
 * nothing unless both are set.
 */
package app.handlers;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Holds the interstitial that AdManager loaded, and shows it once. */
public final class AdHandler {
    public static InterstitialAd interstitialAd;
    public static Activity activity;

    private AdHandler() {
    }

    public static void showInterstitial() {
        if (interstitialAd != null && activity != null) {
            interstitialAd.show(activity);
            // Cleared after showing so the same ad is never shown twice. A new ad must be stored
            // before the next call can show anything.
            interstitialAd = null;
        }
    }
}
