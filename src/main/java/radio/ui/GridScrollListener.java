/*
 * Shows or hides the owning LatestFragment's floating button as its list scrolls. It calls fab.g()
 * or fab.d() depending on layoutManager.i1(), and it keeps no state of its own.
 */
package radio.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridScrollListener extends RecyclerView.OnScrollListener {
    public final LatestFragment owner;
    public final LinearLayoutManager layoutManager;

    public GridScrollListener(LatestFragment owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The comparison is strict, so i1() returning 7 calls g() and 6 or less calls d(). This
        // check runs on every scroll callback.
        if (this.layoutManager.i1() > 6) {
            this.owner.fab.g();
        } else {
            this.owner.fab.d();
        }
    }
}
