// Stand-in for AndroidX RecyclerView: binds every adapter item into rows (or grid lines) inside a ScrollView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    private Adapter adapter;
    private LayoutManager layout;
    private ItemAnimator animator;
    private FrameLayout scroller;
    private LinearLayout rows;
    private boolean vertical = true;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        layout = layoutManager;
        layoutManager.recyclerView = this;
        vertical = layoutManager.orientation() == LinearLayout.VERTICAL;
        removeAllViews();
        rows = new LinearLayout(getContext());
        rows.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        scroller = vertical ? new ScrollView(getContext()) : new HorizontalScrollView(getContext());
        scroller.addView(rows, vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> dispatchScrolled(x - oldX, y - oldY));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bind();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached = this;
        }
        bind();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Does nothing here, while AndroidX uses the flag to skip remeasuring itself when the adapter
     * contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemAnimator(ItemAnimator animator) {
        // Stores the animator but never runs it, while AndroidX animates inserted, removed, moved
        // and changed rows with it.
        this.animator = animator;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void smoothScrollToPosition(int position) {
        if (scroller == null || position < 0 || position >= holders.size()) {
            return;
        }
        int offset = offsetOf(holders.get(position).itemView);
        if (vertical) {
            ((ScrollView) scroller).smoothScrollTo(0, offset);
        } else {
            ((HorizontalScrollView) scroller).smoothScrollTo(offset, 0);
        }
    }

    /** Rebuilds all rows from the adapter. */
    @SuppressWarnings("unchecked")
    void bind() {
        if (rows == null) {
            return;
        }
        rows.removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        int span = layout.spanCount();
        LinearLayout line = null;
        int used = 0;
        // Creates and binds a new holder for every adapter item on each rebuild, with no
        // recycling, while AndroidX creates holders only for visible rows and reuses them.
        for (int pos = 0; pos < adapter.getItemCount(); pos++) {
            if (span <= 1) {
                rows.addView(holder(rows, pos).itemView);
                continue;
            }
            int size = Math.min(span, Math.max(1, layout.spanSize(pos)));
            if (line == null || used + size > span) {
                line = new LinearLayout(getContext());
                line.setWeightSum(span);
                rows.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            View view = holder(line, pos).itemView;
            LinearLayout.LayoutParams lp = view.getLayoutParams() instanceof LinearLayout.LayoutParams
                    ? (LinearLayout.LayoutParams) view.getLayoutParams()
                    : new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            lp.width = 0;
            lp.weight = size;
            line.addView(view, lp);
            used += size;
        }
        post(() -> dispatchScrolled(0, 0));
    }

    @SuppressWarnings("unchecked")
    private ViewHolder holder(ViewGroup parent, int pos) {
        ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(pos));
        holder.position = pos;
        adapter.onBindViewHolder(holder, pos);
        holders.add(holder);
        return holder;
    }

    private void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) {
            l.onScrolled(this, dx, dy);
        }
    }

    private int offsetOf(View view) {
        int offset = 0;
        for (View v = view; v != null && v != rows; v = (View) v.getParent()) {
            offset += vertical ? v.getTop() : v.getLeft();
        }
        return offset;
    }

    /** First (or, if last, last) adapter position whose row shows in the viewport; -1 if none. */
    int visiblePosition(boolean last) {
        if (scroller == null) {
            return -1;
        }
        int start = vertical ? scroller.getScrollY() : scroller.getScrollX();
        int end = start + (vertical ? scroller.getHeight() : scroller.getWidth());
        int found = -1;
        for (ViewHolder h : holders) {
            int top = offsetOf(h.itemView);
            int bottom = top + (vertical ? h.itemView.getHeight() : h.itemView.getWidth());
            if (bottom > start && top < end) {
                found = h.position;
                if (!last) {
                    return found;
                }
            }
        }
        return found;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView attached;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            if (attached != null) {
                attached.bind();
            }
        }

        /**
         * Rebuilds every row, as notifyDataSetChanged does, while AndroidX updates only the given
         * positions and animates them.
         */
        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder extends b2_2 {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        int orientation() {
            return LinearLayout.VERTICAL;
        }

        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        /**
         * Never called here, because the scroller reports no state changes, while AndroidX reports
         * idle, dragging and settling states through it.
         */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    public abstract static class ItemAnimator {
    }
}
