/*
 * Shows categories that match the shared search text in a vertical list. onCreateView binds the
 * views, empties the item list and requests the first page. The request's callback handles the
 * answer, and updateViews switches between the list and a message row. The search box in the
 * options menu hands new queries to a MultiCallback bound to this fragment.
 */
package fragments;

import android.annotation.SuppressLint;
import android.app.Service;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.brsradio.co.R;

import java.util.ArrayList;

import app.callbacks.MultiCallback;
import app.radio.ui2.PlaylistAdapter;
import app.ui.AdManager;
import config.AppConfig;
import network.ServerTask;

/**
 * Categories matching the search text in AppConfig.searchQuery (opened from the categories list);
 * a tap opens the category's stations, its own search runs a new query in place.
 */
public class PlaylistFragment extends Fragment {

    public RecyclerView recyclerView;
    public PlaylistAdapter adapter;
    public AdManager api;
    public ProgressBar loadingBar;
    public FrameLayout errorView;
    public ArrayList items;
    public Boolean isScrolling = false;
    /**
     * Starts at 1 and is sent with each request; nothing in this class moves it forward.
     */
    public int page = 1;
    /**
     * Text for the message row; this class sets it only in the offline case.
     */
    public String errorMessage;

    public PlaylistFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        api = new AdManager(getActivity());

        // The list starts empty, so a call to updateViews before any answer arrives shows the
        // message row.
        items = new ArrayList<>();
        loadingBar = rootView.findViewById(R.id.pb);
        errorView = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // Runs only after every view is bound, because the offline branch calls updateViews, which
        // touches those views.
        loadData();

        setHasOptionsMenu(true);

        return rootView;
    }

    public void loadData() {
        if (api.isNetworkAvailable()) {
            // Sends "get_category" with the current page and the shared search text; the answer
            // goes to a MultiCallback bound to this fragment.
            new ServerTask((callbacks.ListCallback) new app.callbacks2.MultiCallback(this, 1), api.getApiRequest("get_category", page, "", AppConfig.searchQuery, "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateViews();
        }
    }

    /** A non-empty list hides the message; otherwise it shows the message (the search retries). */
    public void updateViews() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            // Old rows are removed first, so repeated calls leave one message row instead of a
            // stack.
            errorView.removeAllViews();
            final LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent because it is added by hand just below; the lint warning
            // is silenced for that reason.
            @SuppressLint("InflateParams") final View emptyRow = inflater.inflate(R.layout.row_empty, null);
            ((TextView) emptyRow.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyRow.findViewById(R.id.ll_empty_try).setVisibility(View.GONE);
            errorView.addView(emptyRow);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the search item shows.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            // getActionView can return null, so the listener is attached only when the view
            // exists.
            searchView.setOnQueryTextListener(new MultiCallback(this, 0));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
