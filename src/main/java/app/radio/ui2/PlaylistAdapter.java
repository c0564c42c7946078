/*
 * Category rows that reuse CategoryAdapter's holder and item layout. The constructor is empty and
 * the fields are public, so items and adManager must be assigned before the adapter is attached or
 * a tap arrives. A tap records the selection, redraws every row and hands the position to
 * AdManager.showInterstitial with an empty type.
 */
package app.radio.ui2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import apps.brsradio.co.R;

import java.util.ArrayList;

import adapters.CategoryAdapter;
import app.ui.AdManager;
import models.StationItem;

/**
 * Rows of the category search results; the tapped row is marked selected, and after the ad step
 * the ad manager's listener opens it.
 */
public final class PlaylistAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    /**
     * Starts at 0, so the first row shows as selected until the first tap.
     */
    public int selectedPosition;
    public Activity context;
    /**
     * A raw list. Each element is cast to StationItem when bound.
     */
    public ArrayList items;
    public AdManager adManager;
    public android.support.v4.media.session.s_2 contextHelper;

    public PlaylistAdapter() {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CategoryAdapter.CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryAdapter.CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.CategoryHolder holder, int position) {
        StationItem item = (StationItem) items.get(position);
        holder.title.setText(item.title);
        holder.itemView.setSelected(position == selectedPosition);
        ti.v_2.d().e(item.imageUrl).f(R.drawable.material_design_default).d(holder.image, null);
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = position;
            // A whole-list refresh, so the previously selected row is unmarked as well.
            notifyDataSetChanged();
            adManager.showInterstitial(position, "");
        });
    }
}
