/*
 * Routes ad-manager callbacks to a LatestFragment. onClick passes its integer to playItem as the
 * position and ignores the URL. A loaded native ad is added to the fragment's adapter, and any
 * exception from that call, including a null adapter, is printed and dropped.
 */
package radio.ui;

import com.google.android.gms.ads.nativead.NativeAd;

import interfaces.FailureListener;

public final class GridAdCallback implements FailureListener, NativeAd.OnNativeAdLoadedListener {

	public final LatestFragment owner;

	public GridAdCallback(LatestFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(int type, String apUrl) {
		owner.playItem(type);
	}

	@Override
	public void onNativeAdLoaded(NativeAd nativeAd) {
		LatestFragment f = this.owner;
		try {
			f.adapter.addAdmobAd(nativeAd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
