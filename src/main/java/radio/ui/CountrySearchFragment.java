/*
 * Builds a paged list from the server method in method, starting at page 1, in the fragment_latest
 * layout. onCreateView wires the RecyclerView, a paging scroll listener and the options menu, then
 * calls loadData. loadData sends the request through ServerTask to ResponseHandler kind 0 or, when
 * offline, shows the empty row. The public flags and list are state shared with those callbacks
 * and with LoadMoreRunnable.
 */
package radio.ui;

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

import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import adapters.CategoryAdapter;
import app.callbacks.ResponseHandler;
import app.landalia.callback.RadioCallbackAdapter;
import app.listeners.DelayedRefreshTask;
import app.ui.AdManager;
import config.AppConfig;
import models.StationItem;
import network.ServerTask;
import tasks.EmptyRetryListener;

/**
 * Paged list of countries with native ad slots; a tap opens the country's stations, the search
 * opens the results screen. CategoriesFragment lists categories the same way.
 */
public class CountrySearchFragment extends Fragment {

    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public AdManager api;
    public AdLoader adLoader;
    public ProgressBar progressBar;
    public FrameLayout emptyView;
    /**
     * Filled by the response handler and read by setEmpty and CategoryCallbacks; onCreateView
     * creates it before the first loadData.
     */
    public ArrayList<StationItem> categoryList;
    /**
     * LoadMoreRunnable sets isScroll before it asks for a further page.
     */
    public Boolean isOver = false, isScroll = false, isLoading = false;
    /**
     * nativeAdInterval copies AppConfig.nativeAdPosition when the fragment is built, so later
     * changes to that setting do not reach an existing list.
     */
    public int page = 1, nativeAdInterval = AppConfig.nativeAdPosition;
    public String errorMessage;
    /** The server method of the list and the page name handed to the stations screen. */
    public String method = "get_country";
    /**
     * A string resource id, turned into text only when an item is opened.
     */
    public int pageName = R.string.countries;

    public CountrySearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        api = new AdManager(getActivity());

        categoryList = new ArrayList<>();
        progressBar = rootView.findViewById(R.id.pb);
        emptyView = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new DelayedRefreshTask(this, layoutManager, 4));

        // Runs after every view is found, because the offline branch calls setEmpty at once and
        // that touches them all.
        loadData();

        setHasOptionsMenu(true);

        return rootView;
    }

    public void loadData() {
        if (api.isNetworkAvailable()) {
            // Only the method and page vary, and the last argument is null; page is sent as it
            // stands and is never advanced here.
            new ServerTask((listeners.ResponseListener) new ResponseHandler(this, 0), api.getApiRequest(method, page, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            // The message is set first because setEmpty shows errorMessage.
            errorMessage = getString(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    /**
     * A non-empty list hides the empty view. Otherwise the empty row is rebuilt with the message
     * and its "try again".
     */
    public void setEmpty() {
        // Branching on the list rather than on the error means a failed later page still leaves
        // the rows already shown.
        if (!categoryList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Cleared first, so repeated calls never stack empty rows.
            emptyView.removeAllViews();
            final LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") final View emptyRow = inflater.inflate(R.layout.row_empty, null);
            ((TextView) emptyRow.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // The retry goes through EmptyRetryListener kind 27, with this fragment and the row.
            emptyRow.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryListener(27, this, emptyRow));
            emptyView.addView(emptyRow);
        }
    }

    /** The search of countries opens the station results (RadioCallbackAdapter.onQueryTextSubmit). */
    public void setQueryListener(SearchView searchView) {
        searchView.setOnQueryTextListener(new RadioCallbackAdapter(this, 0));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the search item remains.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView can return null, and then the menu shows without a query listener.
        if (searchView != null) {
            setQueryListener(searchView);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
