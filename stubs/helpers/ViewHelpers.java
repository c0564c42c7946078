// Stand-in for DivKit-like UI internals under readable names (plain shell).
package helpers;

import android.widget.ListAdapter;

import dropdown.DropdownView;

public final class ViewHelpers {
    public static void bindAdapter(DropdownView view, ListAdapter adapter) {
    }
}
