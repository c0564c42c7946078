// Stand-in for AndroidX AppCompat's renamed popup-menu item click listener.
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface o2_2 {
    void onMenuItemClick(MenuItem item);
}
