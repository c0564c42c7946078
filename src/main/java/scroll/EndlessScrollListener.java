/*
 * Scroll listener that calls onLoadMore on every scroll event once the last visible row is near
 * the end of the list. It keeps no state of its own, so it can fire many times for one page unless
 * the subclass guards with its own loading flag.
 */
package scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page (onLoadMore) whenever a scroll event finds the last visible row within
 * visibleThreshold rows of the end of the list. The caller keeps its own loading and end flags.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    /**
     * Public and mutable: a larger value starts loading earlier.
     */
    public int visibleThreshold = 2;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        // Example: with 20 items and threshold 2 it fires once the last visible position reaches
        // 17, because 17 + 2 >= 19. An empty list never fires.
        if (total > 0 && layoutManager.findLastVisibleItemPosition() + visibleThreshold >= total - 1) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
