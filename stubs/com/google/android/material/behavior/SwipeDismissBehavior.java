// Stand-in for Material's swipe-dismiss behaviour internals (plain shell).
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int f;

    public boolean w(View child) {
        return false;
    }
}
