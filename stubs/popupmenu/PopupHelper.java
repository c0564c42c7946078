// Stand-in for DivKit-like UI internals under readable names (plain shell).
package popupmenu;

import android.view.View;

public class PopupHelper {
    public View anchor;

    public boolean isShowing() {
        return false;
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
    }
}
