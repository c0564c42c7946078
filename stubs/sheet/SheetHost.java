// Stand-in for Material's bottom-sheet internals (plain shell).
package sheet;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetHost {
    public InsetsPaddingListener insetsListener;
    public BottomSheetBehavior<?> bottomSheetBehavior;
    public View contentView;
    public Window window;
}
