// Stand-in for AndroidX ViewPager: shows the adapter's current page; a horizontal fling turns the page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    /**
     * Only onPageSelected is ever called here, while AndroidX also reports scroll offsets and
     * idle, dragging and settling states.
     */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private int current;
    private int pagePosition = -1;
    private Object page;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final GestureDetector gestures;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Turns at most one page per horizontal fling, with no drag following the finger,
                // unlike AndroidX.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(current + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        removePage();
        if (this.adapter != null) {
            this.adapter.pager = null;
        }
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            adapter.pager = this;
        }
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /** Only the current page is kept, so the limit changes nothing. */
    public void setOffscreenPageLimit(int limit) {
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        // Swaps the page at once, while AndroidX scrolls smoothly to it unless told not to.
        current = item;
        if (changed || page == null) {
            populate();
        }
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageSelected(item);
            }
        }
    }

    private void removePage() {
        if (page != null && adapter != null) {
            adapter.destroyItem(this, pagePosition, page);
        }
        page = null;
        pagePosition = -1;
    }

    /** Rebuilds the current page from the adapter. */
    void populate() {
        removePage();
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        current = Math.max(0, Math.min(current, adapter.getCount() - 1));
        pagePosition = current;
        page = adapter.instantiateItem(this, current);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }
}
