// Stand-in for DivKit-like UI internals under readable names (plain shell).
package dropdown;

import android.widget.ListAdapter;
import android.widget.ListView;

public class DropdownView {
    public ListAdapter listAdapter;
    public Popup popup;

    public static class Popup {
        public ListView dropDownList;

        public void show() {
        }
    }
}
