/*
 * Runs on every scroll step of a list and calls one of two fab methods, chosen by the layout
 * manager's i1() value. It keeps no state, so the choice depends only on that value each time.
 */
package radio.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Shows the "to top" fab once the list is scrolled past the sixth row, as the other lists do.
 */
public final class FabScrollListener extends RecyclerView.OnScrollListener {
    public final FloatingActionButton fab;
    public final LinearLayoutManager layoutManager;

    public FabScrollListener(FloatingActionButton fab, LinearLayoutManager layoutManager) {
        this.fab = fab;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The comparison is strict: 7 leads to g, 6 leads to d.
        if (layoutManager.i1() > 6) {
            fab.g();
        } else {
            fab.d();
        }
    }
}
