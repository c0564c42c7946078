/*
 * Shows paged station results for the shared search text and plays a tapped result. onCreateView
 * binds the views, adds the scroll listeners and the fab click, then requests the first page. The
 * request's MultiCallback handles the answer, and updateViews swaps between the list and a message
 * row with a retry link. playItem writes the shared play queue in AppConfig before it starts
 * PlayerService.
 */
package fragments;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.callbacks2.MultiCallback;
import app.listeners.DelayedRefreshTask;
import app.radio.ui2.RadioListAdapter;
import app.ui.AdManager;
import app.ui.ClickAction;
import config.AppConfig;
import lantevik.landalia.activity.PlayerService;
import network.ServerTask;
import radio.ui.FabScrollListener;
import tasks.EmptyRetryListener;

/**
 * Paged station results of the search text in AppConfig.searchQuery (from the home, the latest list
 * or the countries). Its own search runs a new query in place.
 */
public class SearchFragment extends Fragment {

    public RecyclerView recyclerView;
    public RadioListAdapter adapter;
    public AdManager api;
    /** The loading bar and the empty-row container. */
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public FloatingActionButton fab;
    /**
     * Raw list of the results shown. playItem copies it into the play queue, so its order becomes
     * the queue order.
     */
    public ArrayList items;
    /** isScroll: the next result is a further page, added to the shown list. */
    public Boolean isOver = false, isLoading = false, isScroll = false;
    /**
     * Sent with each request; this class starts it at 1 and never changes it.
     */
    public int page = 1;
    /**
     * Text for the message row; this class sets it only when offline.
     */
    public String errorMessage;

    public SearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        api = new AdManager(getActivity());

        items = new ArrayList<>();
        progressBar = rootView.findViewById(R.id.pb);
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        recyclerView = rootView.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // Both scroll listeners share one layout manager, so they read the same scroll positions.
        recyclerView.addOnScrollListener(new DelayedRefreshTask(this, layoutManager, 9));
        recyclerView.addOnScrollListener(new FabScrollListener(fab, layoutManager));
        fab.setOnClickListener(new ClickAction(this, 23));

        // Called only after all views and listeners exist, since the offline branch calls
        // updateViews at once.
        loadData();

        setHasOptionsMenu(true);

        return rootView;
    }

    /** Requests the current page of results; offline, the empty row says so. */
    public void loadData() {
        if (api.isNetworkAvailable()) {
            // Sends "search_radio" with the current page and the shared search text as the fourth
            // argument; the answer goes to a MultiCallback bound to this fragment.
            new ServerTask((callbacks.ErrorCallback) new MultiCallback(this, 0), api.getApiRequest("search_radio", page, "", AppConfig.searchQuery, "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateViews();
        }
    }

    /** A non-empty list hides the empty row; otherwise the row is rebuilt with the message. */
    public void updateViews() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Uses INVISIBLE rather than GONE, so the bar is hidden but keeps its space in the
            // layout.
            progressBar.setVisibility(View.INVISIBLE);
            // Removing the old rows first keeps a single message row after repeated calls.
            emptyLayout.removeAllViews();
            final LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") final View emptyRow = inflater.inflate(R.layout.row_empty, null);
            ((TextView) emptyRow.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // The retry link is wired to an EmptyRetryListener that holds this fragment and the
            // row the link sits in.
            emptyRow.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryListener(30, this, emptyRow));
            emptyLayout.addView(emptyRow);
        }
    }

    /** Plays the result at the position; the queue is replaced when it came from another search. */
    public void playItem(int position) {
        // Key of this result list: the query "jazz" gives "searchjazz". A second tap in the same
        // search only moves playPosition, while a new query or a queue from another screen
        // replaces the queue.
        String source = "search" + AppConfig.searchQuery;
        AppConfig.isPlayed = Boolean.TRUE;
        AppConfig.isRadio = Boolean.TRUE;
        if (!AppConfig.playSource.equals(source)) {
            AppConfig.playList.clear();
            // addAll copies the current items into the queue, so results added to items later are
            // not queued.
            AppConfig.playList.addAll(items);
            AppConfig.playSource = source;
            // Set only when the queue is replaced; the path that only changes the position leaves
            // it as it was.
            AppConfig.isNewList = Boolean.TRUE;
        }
        // Written before startService, so the queue and the index are both in place when the
        // ACTION_PLAY intent is sent.
        AppConfig.playPosition = position;
        Intent intent = new Intent(getActivity(), PlayerService.class);
        intent.setAction(PlayerService.ACTION_PLAY);
        // requireActivity throws when the fragment is detached, so this method must run while it
        // is attached.
        requireActivity().startService(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first leaves the search item as the only menu entry.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            // Queries typed here go to a MultiCallback bound to this fragment; the null check
            // guards against getActionView returning null.
            searchView.setOnQueryTextListener(new MultiCallback(this, 0));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
