// Stand-in for AndroidX AppCompat's SearchView, on the framework SearchView; Q is the iconified state.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the framework SearchView, whereas AppCompat's SearchView extends LinearLayoutCompat.
 * Query listeners here are bridged onto the framework listener.
 */
public class SearchView extends android.widget.SearchView {
    public boolean Q = true;

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQueryTextListener(final OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener == null ? null : new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.onQueryTextSubmit(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.onQueryTextChange(newText);
            }
        });
    }

    public void setOnQueryTextListener(final e3 listener) {
        super.setOnQueryTextListener(listener == null ? null : new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.k(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.i(newText);
            }
        });
    }

    @Override
    public void setIconified(boolean iconify) {
        super.setIconified(iconify);
        Q = iconify;
    }

    @Override
    public void setIconifiedByDefault(boolean iconified) {
        super.setIconifiedByDefault(iconified);
        Q = iconified;
    }

    @Override
    public void onActionViewExpanded() {
        super.onActionViewExpanded();
        Q = false;
    }

    @Override
    public void onActionViewCollapsed() {
        super.onActionViewCollapsed();
        Q = true;
    }
}
