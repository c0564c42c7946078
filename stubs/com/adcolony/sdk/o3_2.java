// Stand-in for AndroidX AppCompat's PopupMenu under a renamed class: menu c, helper f, item listener g.
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.o2_2;

import u.j_2;
import u.s_2;

public class o3_2 {
    public final j_2 c;
    public final s_2 f;
    public o2_2 g;

    public o3_2(Context context, View anchor, int gravity) {
        c = new j_2(context);
        f = new s_2(context, c, anchor);
        f.listener = item -> {
            if (g != null) {
                g.onMenuItemClick(item);
            }
        };
    }
}
