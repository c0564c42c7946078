/*
 * Shows a two-column grid of either the podcast list or, when the fragment has an id argument, a
 * home collection. onCreateView sets isCollection from the arguments, builds the grid and calls
 * loadData. loadData sends a ServerTask whose result goes to a RewardCallback, or shows the empty
 * view when offline. playItem hands every loaded item to PlayerService as a fresh queue.
 * updateEmptyView switches between the grid and an empty view with a retry action.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.brsradio.co.R;

import com.google.android.gms.ads.AdLoader;

import app.callbacks.MultiCallback;
import app.listeners.DelayedRefreshTask;
import app.radio.ui2.GridAdapter;
import app.ui.AdManager;
import config.AppConfig;
import handlers.RewardCallback;
import interfaces.ResponseListener;
import network.ServerTask;
import tasks.EmptyRetryListener;

import java.util.ArrayList;

import lantevik.landalia.activity.PlayerService;

public class LatestGridFragment extends Fragment {

    public GridLayoutManager layoutManager;
    public GridAdapter adapter;
    /**
     * items holds the rows that are shown and queued by playItem. adItems is created in the
     * constructor, so it exists before onCreateView runs.
     */
    public ArrayList items, adItems;
    public Boolean isLoading = false, isOver = false, isRefreshing = false, isCollection = false;
    public String categoryId = "";
    /**
     * page starts at 1 and is sent with each request. rowSize is the even row interval computed in
     * onCreateView.
     */
    public int page = 1, rowSize = 0;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public String errorMessage;
    public AdManager api;
    public AdLoader adLoader;
    public android.support.v4.media.session.s_2 creditManager;

    public LatestGridFragment() {
        adItems = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        api = new AdManager(requireContext(), new GridLoadListener(this));
        creditManager = new android.support.v4.media.session.s_2(requireContext(), 2);

        // With no argument bundle, getArguments() returns null and the call throws. The catch then
        // falls back to the podcast list with an empty categoryId.
        try {
            categoryId = getArguments().getString("id");
            isCollection = true;
        } catch (Exception e) {
            categoryId = "";
            isCollection = false;
            e.printStackTrace();
        }

        items = new ArrayList<>();
        progressBar = rootView.findViewById(R.id.pb);
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        recyclerView = rootView.findViewById(R.id.rv);
        // The grid has two spans per row, and GridSpanSizeLookup is given the same count 2, so
        // change both together.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 2));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // Only the podcast list gets the DelayedRefreshTask scroll listener; a collection grid has
        // none.
        if (isCollection.equals(false)) {
            recyclerView.addOnScrollListener(new DelayedRefreshTask(this, layoutManager, 6));
        }

        // round an odd row value up to the next even number
        int setRow = AppConfig.rowInterval;
        // For example, rowInterval 5 gives rowSize 6 and 4 stays 4. A negative odd value such as
        // -3 gives -2, because -3 % 2 is -1.
        if (setRow % 2 != 0) {
            rowSize = setRow + 1;
        } else {
            rowSize = setRow;
        }

        // This call comes after rowSize and all views are set, because the offline branch reaches
        // updateEmptyView immediately.
        loadData();

        setHasOptionsMenu(true);

        return rootView;
    }

    public void loadData() {
        if (api.isNetworkAvailable()) {
            String type = "podcasts_list";
            // Boolean.TRUE.equals avoids unboxing, so a null isCollection selects podcasts_list
            // instead of throwing.
            if (Boolean.TRUE.equals(isCollection)) {
                type = "home_collections";
            }
            // The request carries page and categoryId. No user id is sent here, unlike the home
            // and trending requests.
            new ServerTask((ResponseListener) new RewardCallback(this, 22), api.getApiRequest(type, page,categoryId,"","","","","","","","","","","", null)).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
        }
    }

    /**
     * Plays the item at the position with this grid as the queue. Podcasts are not radio, so the
     * player shows their progress.
     */
    public void playItem(int position) {
        AppConfig.isPlayed = Boolean.TRUE;
        AppConfig.isRadio = isCollection;
        // Unlike the home and trending fragments, the queue is always replaced and isNewList is
        // set, even when this grid was already the source.
        AppConfig.playList.clear();
        AppConfig.playList.addAll(items);
        // Every instance of this fragment uses the same source name, so a collection grid and the
        // podcast grid both report "FragmentPodcasts".
        AppConfig.playSource = "FragmentPodcasts";
        AppConfig.isNewList = Boolean.TRUE;
        AppConfig.playPosition = position;
        Intent intent = new Intent(getActivity(), PlayerService.class);
        intent.setAction(PlayerService.ACTION_PLAY);
        requireActivity().startService(intent);
    }

    /**
     * Visibility follows items alone. errorMessage appears only when the list is empty, so set it
     * before calling this after a failure.
     */
    public void updateEmptyView() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Old empty views are removed, so repeated calls leave exactly one.
            emptyLayout.removeAllViews();
            final LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            // The view is inflated without a parent because it is added to emptyLayout right
            // after.
            @SuppressLint("InflateParams") final View emptyView = inflater.inflate(R.layout.row_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryListener(16, this, emptyView));
            emptyLayout.addView(emptyView);

        }
    }

    /**
     * Field initializers run at construction, so queryListener is ready before onCreateOptionsMenu
     * uses it.
     */
    public final MultiCallback queryListener = new MultiCallback(this, 21);

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first stops earlier menu items from stacking alongside the search item.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView mSearchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView can return null, so the query listener is attached only when a SearchView
        // exists.
        if (mSearchView != null) {
            mSearchView.setOnQueryTextListener(queryListener);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

}
