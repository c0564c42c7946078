// Stand-in for AndroidX AppCompat's PopupMenu under a renamed class: menu c, helper f, item listener g; also the rating post's callback.
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.o2_2;

import dialog.RatingDialog;
import listeners.TaskCallback;

import u.j_2;
import u.s_2;

public class o3_2 implements TaskCallback {
    public final j_2 c;
    public final s_2 f;
    public o2_2 g;
    /** The rating dialog that posted (LicenseCheckTask mode 1). */
    public RatingDialog rating;

    public o3_2(RatingDialog rating) {
        c = null;
        f = null;
        this.rating = rating;
    }

    @Override
    public void onStart() {
        rating.onPostStart();
    }

    @Override
    public void onEnd(String result, String status, String message, int total) {
        rating.onPosted(result, status, message, total);
    }

    /**
     * The gravity argument is ignored here, while AppCompat's PopupMenu passes it on to its popup
     * helper.
     */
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
