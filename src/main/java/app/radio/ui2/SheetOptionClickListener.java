/*
 * One instance per sheet option, with its kind fixed. onClick closes the sheet and then acts on
 * the row at position. For the rating option this instance passes itself to RatingDialog as the
 * RatingListener. The submitted rating, or an updated review, therefore comes back here and is
 * written into the same StationItem.
 */
package app.radio.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;


import apps.brsradio.co.R;

import dialog.RatingDialog;
import dialog.ReportDialog;
import listeners.RatingListener;
import models.StationItem;
import util.ClassNameMatcher;

/**
 * An option of a row's bottom sheet: 0 report, 1 favourite, 2 rating, 3 the station on YouTube. The
 * sheet closes first. The rating's answer comes back here and updates the row.
 */
public final class SheetOptionClickListener implements View.OnClickListener, RatingListener {
    public final RadioListAdapter adapter;
    public final int position;
    public final wa.d_2 dialog;
    public final int kind;

    public SheetOptionClickListener(RadioListAdapter adapter, int position, wa.d_2 dialog, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Dismissed for every kind, before the item is read.
        dialog.dismiss();
        StationItem item = adapter.items.get(position);
        switch (kind) {
            case 0:
                // The context is cast to Activity. An adapter built with any other context throws
                // ClassCastException here and in the rating branch.
                new ReportDialog((Activity) adapter.context).showReport(item.id, item.title);
                break;
            case 1:
                adapter.toggleFavourite(position);
                break;
            case 2:
                new RatingDialog((Activity) adapter.context, this).show(item.id, item.averageRating, item.totalRating);
                break;
            default:
                // The title is URI-encoded so spaces and symbols survive in the query. For
                // example, "Jazz FM" becomes "Jazz%20FM".
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/results?search_query=" + Uri.encode(item.title)));
                adapter.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }

    @Override
    public void onRatingSubmitted(String status, String success, String message, int rating, String title, String review) {
        // Status "1" means the server answered, and success "1" means it accepted the rating.
        // Otherwise the item is untouched and only the message or the server error is shown.
        if ("1".equals(status)) {
            if ("1".equals(success)) {
                StationItem item = adapter.items.get(position);
                // The int rating is stored as text, so 4 becomes "4".
                item.userRating = String.valueOf(rating);
                item.userMessage = review;
                // Only this row is refreshed.
                adapter.notifyItemChanged(position);
            }
            Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
        } else {
            ClassNameMatcher.showToast(adapter.context, R.string.err_server_not_connected, adapter.context, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onReviewUpdated(String rate, String message) {
        // The fields change without a notify call, so the row shows them at its next bind.
        StationItem item = adapter.items.get(position);
        item.userRating = rate;
        item.userMessage = message;
    }
}
