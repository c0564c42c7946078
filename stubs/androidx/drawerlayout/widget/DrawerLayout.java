// Stand-in for AndroidX DrawerLayout (renamed members): a FrameLayout whose start/end children are drawers shown on open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    /**
     * Has only the opened and closed callbacks, while AndroidX's DrawerListener also has
     * onDrawerSlide and onDrawerStateChanged.
     */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int side(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Drawers start closed.
        if (side(child) == Gravity.LEFT || side(child) == Gravity.RIGHT) {
            child.setVisibility(GONE);
        }
    }

    /** Adds a drawer listener. */
    public void a(DrawerListener listener) {
        listeners.add(listener);
    }

    /** The drawer at this gravity, or null. */
    public View f(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == wanted) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Whether this drawer is open. */
    public static boolean o(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = f(gravity);
        return drawer != null && o(drawer);
    }

    /**
     * Shows the drawer at once, with no slide or scrim, and does nothing when no drawer matches
     * the gravity, where AndroidX throws IllegalArgumentException.
     */
    public void openDrawer(int gravity) {
        View drawer = f(gravity);
        if (drawer != null && !o(drawer)) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            for (DrawerListener l : new ArrayList<>(listeners)) {
                l.onDrawerOpened(drawer);
            }
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = f(gravity);
        if (drawer != null && o(drawer)) {
            drawer.setVisibility(GONE);
            for (DrawerListener l : new ArrayList<>(listeners)) {
                l.onDrawerClosed(drawer);
            }
        }
    }
}
