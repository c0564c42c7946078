/*
 * Shows a list of StationItem entries in three row kinds chosen by getItemViewType. A normal entry
 * is a category row with a title and an image. A null entry is an empty FrameLayout slot that is
 * filled from nativeAds once any ads are present. A final progress row is counted by getItemCount
 * while showLoadMore is true. A tap on a category goes to the AdManager built from the callbacks,
 * and the ad step runs before the entry opens. The caller owns items and nativeAds and must notify
 * the adapter after changing them. hideLoadMore removes the final row once.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import apps.brsradio.co.R;

import java.util.ArrayList;
import java.util.List;

import app.radio.ui2.ProgressViewHolder;
import app.radio.ui2.RadioListAdapter;
import app.ui.AdManager;
import models.StationItem;
import radio.ui.CategoryCallbacks;

/**
 * List of categories or countries. A null entry is a native ad slot (empty until an ad loads), and
 * a loading row ends the list while more pages may come. A tap runs the ad step, then the
 * callbacks open the entry.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate the native ad layout into the ad slots.
     */
    public final Activity activity;
    public final List<StationItem> items;
    public final AdManager adManager;
    /**
     * Filled from outside the adapter; binding only reads it and cycles through it by position.
     */
    public final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * A boxed Boolean that is only ever compared through Boolean.TRUE.equals, so a null value
     * counts as false and hides the progress row.
     */
    public Boolean showLoadMore = true;

    public CategoryAdapter(Activity activity, List<StationItem> items, CategoryCallbacks callbacks) {
        this.activity = activity;
        this.items = items;
        this.adManager = new AdManager(activity, callbacks);
    }

    @Override
    public int getItemViewType(int position) {
        // Position items.size() exists only while the progress row is counted, so it gets -1. Null
        // entries are ad slots (1) and all other entries are categories (0).
        return position == items.size() ? -1 : items.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Example: with 5 items and showLoadMore true the count is 6, and position 5 is the
        // progress row.
        return items.size() + (Boolean.TRUE.equals(showLoadMore) ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == -1) {
            return new ProgressViewHolder(inflater.inflate(R.layout.row_progressbar, parent, false));
        }
        if (viewType == 1) {
            // An ad slot starts as a bare FrameLayout wrapped in ProgressViewHolder, so it shows
            // nothing until an ad view is bound into it.
            return new ProgressViewHolder(new FrameLayout(parent.getContext()));
        }
        return new CategoryHolder(inflater.inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CategoryHolder) {
            CategoryHolder holder = (CategoryHolder) viewHolder;
            StationItem item = items.get(position);
            holder.title.setText(item.title);
            ti.v_2.d().e(item.imageUrl).f(R.drawable.material_design_default).d(holder.image, null);
            // The listener passes the position this row was bound at to showInterstitial, along
            // with an empty string.
            holder.itemView.setOnClickListener(v -> adManager.showInterstitial(position, ""));
        } else if (getItemViewType(position) == 1 && !nativeAds.isEmpty()) {
            // Ad slots take the loaded ads in turn.
            FrameLayout slot = (FrameLayout) viewHolder.itemView;
            NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad_admob, slot, false);
            // Example: with 2 loaded ads, the slots at positions 3 and 4 show ads 1 and 0, because
            // the index is position % nativeAds.size().
            RadioListAdapter.bindAdmobAd(nativeAds.get(position % nativeAds.size()), adView);
            // The slot is cleared first so that a rebound slot never holds two ad views.
            slot.removeAllViews();
            slot.addView(adView);
        }
    }

    /** No page is left: the loading row goes away. */
    public void hideLoadMore() {
        if (Boolean.TRUE.equals(showLoadMore)) {
            showLoadMore = false;
            // Refreshes the whole list. The guard above makes repeated calls do nothing.
            notifyDataSetChanged();
        }
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public CategoryHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_category_title);
            image = itemView.findViewById(R.id.iv_category);
        }
    }
}
