// Stand-in for AppLovin MAX's MaxNativeAdView (plain: never filled).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public MaxNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The SDK's click handler of an ad view (plain shell). */
    public static void b(MaxNativeAd ad, View view) {
    }
}
