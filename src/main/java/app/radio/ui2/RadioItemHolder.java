/*
 * Finds every view of a station row once, in the constructor, so binding code reads fields instead
 * of searching the view tree. adContainer is the slot the ad listeners fill. WortiseAdListener
 * clears it, adds the ad view and makes it visible.
 */
package app.radio.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.nemosofts.view.EqualizerView;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;

import apps.brsradio.co.R;

/**
 * Holder of a station row (item_row_radio_vertical), with the ad slot below the row.
 */
public final class RadioItemHolder extends RecyclerView.ViewHolder {
    public final TextView title, category, views, rank, rating;
    public final LikeButton likeButton;
    public final View featured, rootLayout, more;
    public final ImageView image;
    public final RatingBar ratingBar;
    public final EqualizerView equalizer;
    /**
     * Its visibility is switched by the ad code. A row without a loaded ad keeps whatever state
     * its bind gave it.
     */
    public final LinearLayout adContainer;

    /**
     * findViewById returns null for an id missing from the inflated layout, so these fields are
     * complete only for views inflated from the station row layout.
     */
    public RadioItemHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tv_radio_title);
        category = view.findViewById(R.id.tv_radio_cat);
        views = view.findViewById(R.id.tv_radio_views);
        rank = view.findViewById(R.id.tv_radio_rank);
        rating = view.findViewById(R.id.tv_radio_rating);
        likeButton = view.findViewById(R.id.iv_radio_like);
        featured = view.findViewById(R.id.iv_radio_featured);
        rootLayout = view.findViewById(R.id.rl_radio);
        more = view.findViewById(R.id.iv_radio_more);
        image = view.findViewById(R.id.iv_radio);
        ratingBar = view.findViewById(R.id.rb_radio);
        equalizer = view.findViewById(R.id.equalizer_radio);
        adContainer = view.findViewById(R.id.ll_native_ad);
    }
}
