/*
 * Lists notification items with their title and description and adds one progress row after them
 * whenever the list is non-empty. An empty list shows no rows at all, not even the progress row.
 * View type -1 marks the progress row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.brsradio.co.R;

import app.radio.ui2.ProgressViewHolder;
import models.StationItem;

import java.util.List;

/** The notifications (title and text), then a loading row while more pages may come. */
public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<StationItem> items;

    public NotificationAdapter(List<StationItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past the last item is the progress row.
        return position < items.size() ? 0 : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            // The new ProgressBar becomes the row's view and is also kept in the static
            // ProgressViewHolder.progressBar3.
            ProgressViewHolder.progressBar3 = new ProgressBar(parent.getContext());
            return new ProgressViewHolder(ProgressViewHolder.progressBar3);
        }
        // This is an anonymous subclass because RecyclerView.ViewHolder is abstract. Its text
        // views are looked up again on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The progress row has nothing to bind.
        if (position < items.size()) {
            ((TextView) holder.itemView.findViewById(R.id.tv_notification_title)).setText(items.get(position).title);
            ((TextView) holder.itemView.findViewById(R.id.tv_notification_msg)).setText(items.get(position).description);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 items give 4 rows, and 0 items give 0 rows.
        return items.isEmpty() ? 0 : items.size() + 1;
    }
}
