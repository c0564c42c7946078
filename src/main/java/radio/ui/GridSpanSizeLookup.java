/*
 * Tells a GridLayoutManager how many columns each position spans, asking the fragment's adapter
 * whether the position is its footer.
 */
package radio.ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The loading row of the grid takes the whole line; every item takes one column.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final LatestGridFragment owner;
    public final int spanCount;

    public GridSpanSizeLookup(LatestGridFragment owner, int spanCount) {
        this.owner = owner;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // Before the adapter exists, every position spans one column; with 3 columns, for example,
        // the footer takes 3 and an item takes 1.
        return owner.adapter != null && owner.adapter.isFooter(position) ? spanCount : 1;
    }
}
