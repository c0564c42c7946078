/*
 * Answer handler for one row's favourite request. It keeps the adapter and the row position so the
 * reply updates that row.
 */
package app.radio.ui2;

import android.widget.Toast;

import apps.brsradio.co.R;

import listeners.ResultListener;
import util.ClassNameMatcher;

/**
 * Hears the answer to a row's "favourite_post": the row's heart follows the server's message.
 */
public final class FavouriteListener implements ResultListener {
    public final RadioListAdapter adapter;
    /**
     * Captured when the request was made and used as is when the answer arrives.
     */
    public final int position;

    public FavouriteListener(RadioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onActionResult(String status, String success, String message) {
        if ("1".equals(status)) {
            if ("1".equals(success)) {
                // The same request serves adding and removing. The heart is on only when the
                // message is exactly "Added to Favourite", and any other success text turns it
                // off.
                adapter.items.get(position).isFavourite = "Added to Favourite".equals(message);
                adapter.notifyItemChanged(position);
            }
            Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
        } else {
            // Shown when status is not "1". The row is left unchanged.
            ClassNameMatcher.showToast(adapter.context, R.string.err_server_not_connected, adapter.context, Toast.LENGTH_SHORT);
        }
    }
}
