// Stand-in for AndroidX AppCompat's renamed menu popup: a ListPopupWindow listing the visible items of a menu.
package u;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class r_2 extends ListPopupWindow {
    private boolean forceIcons;

    public r_2(Context context) {
        super(context);
        setModal(true);
    }

    /** Shows the items' icons. */
    public void p(boolean forceShowIcon) {
        forceIcons = forceShowIcon;
    }

    /** Lists the menu's visible items under the anchor; a pick hands the item to the listener. */
    public void showMenu(j_2 menu, View anchor, int x, int y, final s_2.ItemListener listener) {
        final List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                items.add(menu.getItem(i));
            }
        }
        setAdapter(new ArrayAdapter<MenuItem>(anchor.getContext(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(items.get(position).getTitle());
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(forceIcons ? items.get(position).getIcon() : null, null, null, null);
                return row;
            }
        });
        setAnchorView(anchor);
        setHorizontalOffset(x);
        setVerticalOffset(y);
        setContentWidth((int) (220 * anchor.getResources().getDisplayMetrics().density));
        setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // Only the listener hears the pick here, whereas AppCompat performs the item's action
            // through the menu, which opens submenus and runs the item's own click listener.
            listener.onItem(items.get(position));
        });
        show();
    }
}
