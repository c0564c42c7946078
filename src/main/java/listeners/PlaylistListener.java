/*
 * Opens RadioByActivity for the adapter item at the clicked position, passing the categories type
 * with the item's id and title.
 */
package listeners;

import android.content.Intent;

import apps.brsradio.co.R;

import app.radio.ui2.PlaylistAdapter;
import interfaces.FailureListener;
import lantevik.landalia.activity.RadioByActivity;
import models.StationItem;

/**
 * Opens the stations of the category at the position once the ad step ended.
 */
public final class PlaylistListener implements FailureListener {
    public final PlaylistAdapter adapter;
    public final int kind;

    public PlaylistListener(PlaylistAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(int position, String type) {
        // The position indexes adapter.items, and that entry must be a StationItem or the cast
        // throws.
        StationItem item = (StationItem) adapter.items.get(position);
        Intent intent = new Intent(adapter.context, RadioByActivity.class);
        // This type makes RadioByActivity.method() choose radio_by_category.
        intent.putExtra("type", adapter.context.getString(R.string.categories));
        intent.putExtra("id", item.id);
        intent.putExtra("name", item.title);
        adapter.context.startActivity(intent);
    }
}
