/*
 * Opens the system share chooser with plain text made of the title, a blank line, the category
 * name and a Play Store link built from this app's package name.
 */
package app.radio.ui2;

import android.content.Intent;
import android.view.View;

import models.StationItem;

/**
 * Shares a row's station: its title and the store listing of this app.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final RadioListAdapter adapter;

    public ShareClickListener(int position, int kind, RadioListAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The item is read when the button is clicked, not when the listener was created.
        StationItem item = adapter.items.get(position);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, item.title + "\n\n" + item.categoryName
                + "\nhttps://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
        sendIntent.setType("text/plain");
        // The chooser is titled with the station name. FLAG_ACTIVITY_NEW_TASK lets the start work
        // when the adapter's context is not an Activity.
        adapter.context.startActivity(Intent.createChooser(sendIntent, item.title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
