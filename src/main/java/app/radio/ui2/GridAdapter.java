/*
 * Binds StationItems into grid cells, plus an optional progress row at the end. The item count is
 * the list size plus one while showLoadMore is true, and view type -1 marks that extra row. The
 * host calls hideLoadMore once no page is left, which drops the row. A tap on a cell passes its
 * position to AdapterListener.onCreditRequested.
 */
package app.radio.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.brsradio.co.R;

import java.util.List;

import models.StationItem;

/**
 * Two-column grid of podcasts or collection items, with a loading row at the end while more pages
 * may come. A tap goes to the listener's credit step with the item's position.
 */
public final class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<StationItem> items;
    public final AdapterListener listener;
    /**
     * Boxed Boolean. Every check uses Boolean.TRUE.equals, so null counts as false.
     */
    public Boolean showLoadMore = true;

    public GridAdapter(Context context, List<StationItem> items, AdapterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** The loading row sits after the last item. */
    public boolean isFooter(int position) {
        // With 5 items the footer is position 5. That position exists only while getItemCount adds
        // the extra row.
        return position == items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks the footer and 0 a cell. onCreateViewHolder picks the layout by these exact
        // values.
        return isFooter(position) ? -1 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size() + (Boolean.TRUE.equals(showLoadMore) ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            // The progress bar goes into a static field of ProgressViewHolder, shared by all its
            // instances, so the most recently created footer is the one held there.
            ProgressViewHolder.progressBar1 = view.findViewById(com.wortise.ads.R.id.progressBar);
            return new ProgressViewHolder(view);
        }
        return new GridHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The footer holder needs no binding and is skipped.
        if (viewHolder instanceof GridHolder) {
            GridHolder holder = (GridHolder) viewHolder;
            StationItem item = items.get(position);
            holder.title.setText(item.title);
            ti.v_2.d().e(item.imageUrl).f(R.drawable.material_design_default).d(holder.image, null);
            // The position is captured when the cell is bound, and that value is what the listener
            // receives.
            holder.itemView.setOnClickListener(v -> listener.onCreditRequested(position));
        }
    }

    /** No page is left: the loading row goes away. */
    public void hideLoadMore() {
        // The guard skips a redundant full refresh when this is called again after the row is
        // gone.
        if (Boolean.TRUE.equals(showLoadMore)) {
            showLoadMore = false;
            // A full refresh, because the item count changes when the footer leaves.
            notifyDataSetChanged();
        }
    }

    public static final class GridHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public GridHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_grid_title);
            image = itemView.findViewById(R.id.iv_grid);
        }
    }
}
