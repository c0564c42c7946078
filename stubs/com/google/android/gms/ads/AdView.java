// Stand-in for Google Mobile Ads' banner AdView: an empty view; a load never fills it.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    /**
     * Never read here, while the SDK sends it with each load.
     */
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** No ad network is reached: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
