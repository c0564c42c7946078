// Stand-in for Material's bottom-sheet internals (plain shell).
package com.google.android.material.bottomsheet;

import android.view.View;
import java.util.ArrayList;

/**
 * Unlike Material's class, does not extend CoordinatorLayout.Behavior.
 */
public class BottomSheetBehavior<V extends View> {
    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();

    public abstract static class BottomSheetCallback {
    }

    public int y;
    public int x;
    public int o;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean u;
    public boolean v;
    public boolean w;

    public void P() {
    }
}
