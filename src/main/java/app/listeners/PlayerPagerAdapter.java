/*
 * Builds one ViewPager page per entry in the static AppConfig.playList, each showing the station
 * image in a layout chosen by AppConfig.playerStyle. Each page starts an image load for its entry.
 * In most styles it also starts a second load whose result goes to PaletteCallback mode 1 for the
 * text area. The adapter records the image URL and play source current at build time, and wires
 * each page's play button to EmptyRetryListener.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.RoundedImageView;
import androidx.viewpager.widget.PagerAdapter;

import apps.brsradio.co.R;

import app.callbacks.MultiCallback;
import config.AppConfig;
import models.StationItem;
import tasks.EmptyRetryListener;
import ti.v_2;
import ti.b0_2;

import lantevik.landalia.activity.NSoftsPlayerActivity;

public final class PlayerPagerAdapter extends PagerAdapter {

    public final NSoftsPlayerActivity activity;
    public final LayoutInflater inflater;
    /**
     * Copied from AppConfig.currentImageUrl each time a page is built, so it holds the value seen
     * by the last page instantiated.
     */
    public String currentImage = "";
    /** The play source the pages were last built from. */
    public String addedFrom = "";

    public PlayerPagerAdapter(NSoftsPlayerActivity activity) {
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    /** Rebuilds the pages from the current play list. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count follows the shared list, so changes to that list need a refresh call before
        // the pager reads the new count.
        return AppConfig.playList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
        container.removeView((View)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int i) {

        boolean isValid ;
        int viewStyle = AppConfig.playerStyle;

        // Style 1 uses the circle layout and skips the second load. Styles 2, 5 and 6 pick their
        // own layouts, and every other value, such as 0 or 3, uses the normal layout.
        View view = switch (viewStyle) {
            case 1 -> {
                isValid = false;
                yield inflater.inflate(R.layout.row_viewpager_player_circle, container, false);
            }
            case 2 -> {
                isValid = true;
                yield inflater.inflate(R.layout.row_viewpager_player_flat, container, false);
            }
            case 5 -> {
                isValid = true;
                yield inflater.inflate(R.layout.row_viewpager_player_corner, container, false);
            }
            case 6 -> {
                isValid = true;
                yield inflater.inflate(R.layout.row_viewpager_player_corner_bottom, container, false);
            }
            default -> {
                isValid = true;
                yield inflater.inflate(R.layout.row_viewpager_player_normal, container, false);
            }
        };

        RoundedImageView image        = view.findViewById(com.wortise.ads.R.id.image);
        ImageView        iv_vp_play   = view.findViewById(R.id.iv_vp_play);
        ProgressBar      progressBar  = view.findViewById(R.id.loading);
        RelativeLayout   rl_text      = view.findViewById(R.id.rl_text);

        currentImage = AppConfig.currentImageUrl;
        addedFrom = AppConfig.playSource;

        // The page at the current play position hides its play button; every other page keeps it
        // visible.
        if (AppConfig.playPosition == i){
            iv_vp_play.setVisibility(View.GONE);
        }

        // Each entry must be a StationItem, or the cast throws while the page is being built.
        b0_2 load = v_2.d().e(((StationItem) AppConfig.playList.get(i)).imageUrl);
        load.f(R.drawable.material_design_default);
        load.d(image, new MultiCallback(progressBar,5));

        if (isValid) {
            b0_2 palette = v_2.d().e(((StationItem) AppConfig.playList.get(i)).imageUrl);
            palette.a();
            palette.b.a(100,100);
            palette.e(new PaletteCallback(rl_text, 1));
        }

        iv_vp_play.setOnClickListener(new EmptyRetryListener(1,this, iv_vp_play));

        // The tag is "myview" plus the index, for example "myview3" for position 3, giving each
        // page a lookup key tied to its position.
        view.setTag("myview" + i);
        container.addView(view, 0);
        return view;
    }
}
