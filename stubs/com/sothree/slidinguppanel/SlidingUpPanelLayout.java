// Stand-in for the sliding-up panel library: the second child is a panel showing only its top while collapsed.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends FrameLayout {
    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /** The panel listeners. */
    public final List<PanelSlideListener> F = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    private int panelHeight;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float height = 68;
        // The layout's umanoPanelHeight attribute (in dp), found by name.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("umanoPanelHeight".equals(attrs.getAttributeName(i))) {
                // Any unit is cut off and the number is read as dp, so "40px" at density 2.5
                // becomes 100 px; the library honors each unit.
                height = Float.parseFloat(attrs.getAttributeValue(i).replaceAll("[a-z]+$", ""));
            }
        }
        panelHeight = (int) (height * getResources().getDisplayMetrics().density);
    }

    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        // The library throws IllegalArgumentException for null or DRAGGING instead of ignoring
        // them.
        if (newState == null || newState == PanelState.DRAGGING || newState == state) {
            return;
        }
        PanelState previous = state;
        state = newState;
        // The panel jumps with no animation here, and listeners get a single onPanelSlide of 1 or
        // 0; the library animates and reports each offset along the way.
        place();
        View panel = getChildCount() > 1 ? getChildAt(1) : null;
        List<PanelSlideListener> listeners;
        synchronized (F) {
            listeners = new ArrayList<>(F);
        }
        for (PanelSlideListener l : listeners) {
            l.onPanelSlide(panel, newState == PanelState.EXPANDED ? 1f : 0f);
            l.onPanelStateChanged(panel, previous, newState);
        }
    }

    private void place() {
        if (getChildCount() < 2) {
            return;
        }
        View panel = getChildAt(1);
        int offset;
        switch (state) {
            case EXPANDED: offset = 0; break;
            case ANCHORED: offset = getHeight() / 2; break;
            case HIDDEN: offset = getHeight(); break;
            default: offset = Math.max(0, getHeight() - panelHeight);
        }
        panel.setTranslationY(offset);
    }

    /** The main content ends above the collapsed panel. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 1) {
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - panelHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }
}
