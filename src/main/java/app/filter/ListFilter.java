/*
 * Matches text on the filter's worker thread in performFiltering. It then swaps the adapter's
 * visible list in publishResults, which runs on the main thread. The match is a case-insensitive
 * substring search on the trimmed text.
 */
package app.filter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.radio.ui2.RadioListAdapter;
import models.StationItem;

/**
 * Filters a list adapter's full list (originalItems) by the typed text and shows the matches. Mode
 * 1 (podcasts) matches the title or the artist, mode 2 (stations) the title or the category.
 */
public final class ListFilter extends Filter {
    public final RadioListAdapter adapter;
    public final int mode;

    public ListFilter(RadioListAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint becomes "". Locale.ROOT keeps the lowercasing the same whatever the
        // device language is.
        String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        List<StationItem> matches = new ArrayList<>();
        // Loops over a copy, so pages added to originalItems while filtering runs do not disturb
        // the loop.
        for (StationItem item : new ArrayList<>(adapter.originalItems)) {
            // Any mode other than 1 compares against categoryName.
            String other = mode == 1 ? item.artist : item.categoryName;
            // Example: the text "rock" matches the title "Classic Rock", or in mode 2 the category
            // "Rock". The title is not null-checked here, unlike the other field.
            if (item.title.toLowerCase(Locale.ROOT).contains(text)
                    || (other != null && other.toLowerCase(Locale.ROOT).contains(text))) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        // No text shows the full list itself, so later pages appear in it.
        results.values = text.isEmpty() ? adapter.originalItems : matches;
        results.count = matches.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // performFiltering always puts a List<StationItem> in values, so this cast holds.
        adapter.items = (List<StationItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
