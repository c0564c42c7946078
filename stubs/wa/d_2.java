// Stand-in for Material's BottomSheetDialog under a renamed class: a dialog pinned to the bottom, full width.
package wa;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A plain dialog with no draggable sheet or swipe-to-dismiss, unlike Material's BottomSheetDialog;
 * only bottom gravity and full width.
 */
public class d_2 extends Dialog {
    public d_2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
