// Stand-in for AndroidX Core's ContextCompat under a renamed class, also kept by a list adapter with its context.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ContextHelper extends ContextCompat {
    public final Context context;

    public ContextHelper(Context context, int kind) {
        this.context = context;
    }
}
