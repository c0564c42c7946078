// Stand-in for Material's bottom-sheet internals (plain shell).
package sheet;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import insets.InsetsState;

public class InsetsPaddingListener extends BottomSheetBehavior.BottomSheetCallback {
    public InsetsPaddingListener(View view, InsetsState insets) {
    }

    public void attach(Window window) {
    }
}
