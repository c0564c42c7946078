// Stand-in for an unidentified library's renamed message card view holder (plain shell).
package cards;

import android.view.ViewGroup;
import views.ContentView;

public class MessageCardViewHolder extends CardViewHolder {
    public MessageCardViewHolder(ViewGroup parent, ContentView titleView, ContentView messageView, int kind) {
    }
}
