// Stand-in for AndroidX RecyclerView's LinearLayoutManager (renamed members): a vertical or horizontal list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Ignores reverseLayout; AndroidX lays items out from the end when it is true.
        this(orientation);
    }

    @Override
    int orientation() {
        return orientation;
    }

    /** The first visible adapter position, or -1. */
    public int i1() {
        return recyclerView == null ? -1 : recyclerView.visiblePosition(false);
    }

    public int findLastVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.visiblePosition(true);
    }
}
