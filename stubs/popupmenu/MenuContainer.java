// Stand-in for DivKit-like UI internals under readable names (plain shell).
package popupmenu;

import java.util.ArrayList;

public class MenuContainer {
    public ArrayList<Object> items = new ArrayList<>();

    public Item addItem(int group, int id, int order, CharSequence title) {
        return null;
    }

    public static class Item {
        public Object clickListener;
    }
}
