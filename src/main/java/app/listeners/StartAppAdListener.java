/*
 * Delivers a batch of StartApp native ads to the list that asked for them. The owning fragment is
 * kept as a plain Object and is cast by kind only when the ads arrive. The ads are taken from the
 * StartAppNativeAd held here, not from the callback's Ad argument.
 */
package app.listeners;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.radio.ui2.RadioListAdapter;
import fragments.SearchFragment;
import radio.ui.CreditFragment;
import radio.ui.HomeSectionFragment;
import radio.ui.LatestFragment;
import radio.ui.TrendingFragment;

/**
 * Hands a list's loaded StartApp native ads to its adapter. The kind names the list: 2 credit
 * list, 3 latest, 4 home section, 5 trending, other kinds the search results. A failed load leaves
 * the list without ads.
 */
public final class StartAppAdListener implements AdEventListener {
    /**
     * Must be the fragment type that kind names, or the cast in onReceiveAd throws
     * ClassCastException.
     */
    public final Object fragment;
    public final StartAppNativeAd nativeAd;
    public final int kind;

    public StartAppAdListener(Object fragment, StartAppNativeAd nativeAd, int kind) {
        this.fragment = fragment;
        this.nativeAd = nativeAd;
        this.kind = kind;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        RadioListAdapter adapter;
        switch (kind) {
            case 2:
                adapter = ((CreditFragment) fragment).adapter;
                break;
            case 3:
                adapter = ((LatestFragment) fragment).adapter;
                break;
            case 4:
                adapter = ((HomeSectionFragment) fragment).adapter;
                break;
            case 5:
                adapter = ((TrendingFragment) fragment).adapter;
                break;
            default:
                adapter = ((SearchFragment) fragment).adapter;
                break;
        }
        // A null adapter drops the batch, and the ads are not kept for later.
        if (adapter != null) {
            adapter.addStartAppAds(nativeAd.getNativeAds());
        }
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
