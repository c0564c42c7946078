/*
 * Connects ad-manager callbacks to a HomeSectionFragment. A click starts playback of that
 * section's items through PlayerService. A loaded native ad is added to the fragment's adapter,
 * and any exception is printed.
 */
package radio.ui;

import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import lantevik.landalia.activity.PlayerService;

import config.AppConfig;
import interfaces.FailureListener;

public final class HomePlaybackListener implements FailureListener, NativeAd.OnNativeAdLoadedListener {

	public final HomeSectionFragment owner;

	public HomePlaybackListener(HomeSectionFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(int type, String apUrl) {
		HomeSectionFragment f = this.owner;
		Boolean isReload = AppConfig.isPlayed = Boolean.TRUE;
		// The shared play list is replaced only when another source filled it last. For example, a
		// second tap inside section "homesec5" keeps the queue and only changes playPosition.
		if (!AppConfig.playSource.equals(f.sectionKey)) {
			ArrayList items = AppConfig.playList;
			items.clear();
			items.addAll(f.items);
			AppConfig.playSource = f.sectionKey;
			AppConfig.isNewList = isReload;
		}
		AppConfig.playPosition = type;
		Intent intent = new Intent(f.getActivity(), PlayerService.class);
		intent.setAction(PlayerService.ACTION_PLAY);
		f.requireActivity().startService(intent);
	}

	@Override
	public void onNativeAdLoaded(NativeAd nativeAd) {
		HomeSectionFragment f = this.owner;
		try {
			f.adapter.addAdmobAd(nativeAd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
