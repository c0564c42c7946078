// Stand-in for AndroidX AppCompat's renamed MenuPopupHelper: shows a menu in a popup at its anchor.
package u;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

public class s_2 {
    public interface ItemListener {
        void onItem(MenuItem item);
    }

    public final j_2 menu;
    /** The anchor. */
    public View f;
    /** Force icons. */
    public boolean h;
    /** The popup. */
    public r_2 j;
    public ItemListener listener;

    public s_2(Context context, j_2 menu, View anchor) {
        this.menu = menu;
        this.f = anchor;
        this.j = new r_2(context);
    }

    /** Whether the popup is showing. */
    public boolean b() {
        return j.isShowing();
    }

    /** Shows the popup at an offset from the anchor. */
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        j.p(h);
        j.showMenu(menu, f, x, y, item -> {
            if (listener != null) {
                listener.onItem(item);
            }
        });
    }
}
