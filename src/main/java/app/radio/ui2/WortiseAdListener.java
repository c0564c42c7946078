/*
 * Bound to one row's holder. When a Google native ad arrives through Wortise, it inflates the
 * native ad layout, has RadioListAdapter.bindAdmobAd fill it, and puts it into that holder's ad
 * slot.
 */
package app.radio.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wortise.ads.AdError;
import com.wortise.ads.natives.GoogleNativeAd;

import apps.brsradio.co.R;

/**
 * Puts a loaded Wortise native ad into the row's ad slot; a row whose ad fails stays without one.
 */
public final class WortiseAdListener implements GoogleNativeAd.Listener {
    public final RadioListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public WortiseAdListener(RadioListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onNativeFailedToLoad(GoogleNativeAd ad, AdError error) {
    }

    @Override
    public void onNativeLoaded(GoogleNativeAd ad, NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) View.inflate(adapter.context, R.layout.layout_native_ad_admob, null);
        // Inflated with no parent, so the view stays detached until it is added to the slot.
        RadioListAdapter.bindAdmobAd(nativeAd, adView);
        // The holder is stored as the base type and must be a RadioItemHolder, or this cast
        // throws.
        RadioItemHolder row = (RadioItemHolder) holder;
        // Cleared first, so a recycled holder replaces its older ad instead of stacking a second
        // one.
        row.adContainer.removeAllViews();
        row.adContainer.addView(adView);
        row.adContainer.setVisibility(View.VISIBLE);
    }
}
