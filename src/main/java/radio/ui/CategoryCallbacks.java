/*
 * Serves two callbacks of a CountrySearchFragment. onClick starts RadioByActivity for the tapped
 * entry of its categoryList. onNativeAdLoaded adds each loaded ad to the fragment's adapter and
 * redraws the list.
 */
package radio.ui;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import interfaces.FailureListener;
import lantevik.landalia.activity.RadioByActivity;
import models.StationItem;

/**
 * Opens the stations of a tapped category or country once its ad step ended, and puts loaded
 * native ads into the list's ad slots.
 */
public final class CategoryCallbacks implements FailureListener, NativeAd.OnNativeAdLoadedListener {
    public final CountrySearchFragment fragment;

    public CategoryCallbacks(CountrySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position, String type) {
        StationItem item = fragment.categoryList.get(position);
        Intent intent = new Intent(fragment.getActivity(), RadioByActivity.class);
        // The type extra is the text of the fragment's page name string, and id and name come from
        // the tapped item; position must index categoryList.
        intent.putExtra("type", fragment.getString(fragment.pageName));
        intent.putExtra("id", item.id);
        intent.putExtra("name", item.title);
        fragment.startActivity(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A failure here only drops the ad.
        try {
            fragment.adapter.nativeAds.add(nativeAd);
            fragment.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
