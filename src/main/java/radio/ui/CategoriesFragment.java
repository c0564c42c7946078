/*
 * Reuses the country list screen, changing only the server method and page name (both set in the
 * constructor) and the search listener it installs.
 */
package radio.ui;

import androidx.appcompat.widget.SearchView;

import apps.brsradio.co.R;

import app.callbacks.MultiCallback;

/**
 * The categories list: the country list's screen on the categories method; its search opens the
 * category results (MultiCallback kind 19).
 */
public class CategoriesFragment extends CountrySearchFragment {

    public CategoriesFragment() {
        // Set in the constructor, before onCreateView loads the first page with this method.
        method = "get_category";
        pageName = R.string.categories;
    }

    @Override
    public void setQueryListener(SearchView searchView) {
        searchView.setOnQueryTextListener(new MultiCallback(this, 19));
    }
}
