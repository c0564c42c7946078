/*
 * Keeps the player screen's controls in step with the page shown in the activity's ViewPager. On
 * each selection it finds the page view by its "myview"+position tag and sets that page's play
 * button against AppConfig.playPosition. It then refreshes the favourite icon from the matching
 * entry of the shared AppConfig.playList.
 */
package pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import apps.brsradio.co.R;

import config.AppConfig;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import models.StationItem;

/**
 * Follows the artwork pages: the shown page offers its play button unless it is the playing one,
 * and the favourite button shows the shown station's state (rate, share and report act on it).
 */
public final class PlayerPageListener implements ViewPager.OnPageChangeListener {
    public final NSoftsPlayerActivity activity;
    public final int kind;

    public PlayerPageListener(NSoftsPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages are found by tag, so a page the pager has not built gives null and its button is
        // left as it was.
        View page = activity.viewPager.findViewWithTag("myview" + position);
        if (page != null) {
            page.findViewById(R.id.iv_vp_play).setVisibility(position == AppConfig.playPosition ? View.GONE : View.VISIBLE);
        }
        // The bound check skips the icon update when the pager shows more pages than the play list
        // holds.
        if (position < AppConfig.playList.size()) {
            activity.updateFavIcon(((StationItem) AppConfig.playList.get(position)).isFavourite);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
