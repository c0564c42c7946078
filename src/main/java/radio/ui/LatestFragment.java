/*
 * Pages through the latest stations in a linear list, sending the user id from creditManager and
 * routing replies to RadioCallbackAdapter kind 24. onCreateView builds the AdManager with a
 * GridAdCallback, wires the scroll listeners and the fab, and calls loadData for the first page.
 * playItem copies the list into the shared AppConfig queue once per source and starts
 * PlayerService.
 */
package radio.ui;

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

import app.landalia.callback.RadioCallbackAdapter;
import app.listeners.DelayedRefreshTask;
import app.radio.ui2.RadioListAdapter;
import app.ui.AdManager;
import app.ui.ClickAction;
import config.AppConfig;
import handlers.RewardCallback;
import network.ServerTask;
import tasks.EmptyRetryListener;

import java.util.ArrayList;

import lantevik.landalia.activity.PlayerService;

/**
 * The latest stations, page by page (RadioCallbackAdapter kind 24 fills it, DelayedRefreshTask
 * kind 7 asks for the next page). Its play source is "FragmentRecent".
 */
public class LatestFragment extends Fragment {

    public RecyclerView recyclerView;
    public RadioListAdapter adapter;
    public AdManager api;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    /**
     * A raw list, because it is copied wholesale into AppConfig.playList.
     */
    public ArrayList items;
    public String errorMessage;
    public FloatingActionButton fab;
    public android.support.v4.media.session.s_2 creditManager;
    public Boolean isOver = false, isLoading = false, isScroll = false;
    public int page = 1;

    public LatestFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        creditManager = new android.support.v4.media.session.s_2(getActivity(), 2);
        // api is given a GridAdCallback bound to this fragment, unlike the country list's
        // one-argument AdManager.
        api = new AdManager(getActivity(), new GridAdCallback(this));

        items = new ArrayList<>();
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        progressBar = rootView.findViewById(R.id.pb);

        recyclerView = rootView.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addOnScrollListener(new DelayedRefreshTask(this, layoutManager, 7));
        recyclerView.addOnScrollListener(new GridScrollListener(this, layoutManager));

        fab.setOnClickListener(new ClickAction(this, 20));

        // Called after every view is found, because the offline branch of loadData reaches
        // setEmpty at once.
        loadData();

        setHasOptionsMenu(true);
        return rootView;
    }

    public void loadData() {
        if (api.isNetworkAvailable()) {
            // page is sent as it stands; loadData never advances it.
            new ServerTask(new RadioCallbackAdapter(this, 24), api.getApiRequest("get_latest_radio", page, "", "", "", "", creditManager.getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            // isLoading is reset to false because no request is sent.
            isLoading = false;
            errorMessage = getString(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    /** Plays the list from the position; the queue is replaced only when it came from elsewhere. */
    public void playItem(int pos) {
        // One chained assignment makes both values TRUE, so isNewList below is always TRUE when a
        // new queue is built.
        Boolean isReload = AppConfig.isPlayed = Boolean.TRUE;
        // A further tap in this list keeps the queue and only moves playPosition. Coming from
        // another list with 20 rows loaded here, for example, fills the queue with those 20.
        if (!AppConfig.playSource.equals("FragmentRecent")) {
            ArrayList playList = AppConfig.playList;
            playList.clear();
            // Rows loaded after this copy stay out of the queue until another list has played in
            // between.
            playList.addAll(items);
            AppConfig.playSource = "FragmentRecent";
            AppConfig.isNewList = isReload;
        }
        AppConfig.playPosition = pos;
        Intent intent = new Intent(getActivity(), PlayerService.class);
        intent.setAction(PlayerService.ACTION_PLAY);
        requireActivity().startService(intent);
    }

    /** Shows the list, or the empty row with the message and a retry. */
    public void setEmpty() {
        // Any row on screen wins over the error, so a failed further page keeps the list visible.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Cleared before adding, so repeated calls leave a single empty row.
            emptyLayout.removeAllViews();
            final LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") final View emptyView = inflater.inflate(R.layout.row_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // The retry goes through EmptyRetryListener kind 20, with this fragment and the row.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryListener(20, this, emptyView));
            emptyLayout.addView(emptyView);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Clearing drops any menu items already there, leaving only the search item.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // With no action view, the search item shows without a listener.
        if (searchView != null) {
            searchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Kept in a field, so the same RewardCallback kind 26 serves every menu rebuild; it is created
     * with the fragment, before onCreateView runs.
     */
    public final RewardCallback queryListener = new RewardCallback(this, 26);
}
