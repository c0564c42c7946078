/*
 * Shows one home section's radio list in a vertical RecyclerView, fetched from the server with the
 * section id taken from the fragment arguments. onCreateView builds the views and listeners, then
 * calls loadData. loadData either starts a ServerTask whose RadioCallbackAdapter handles the
 * response or, when offline, sets errorMessage and falls back to setEmpty. playItem copies items
 * into AppConfig's shared play list under sectionKey and starts PlayerService. While the fragment
 * is started, it listens on EventBus for equalizer events and redraws its list.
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

import app.radio.ui2.RadioListAdapter;
import app.ui.AdManager;
import app.ui.ClickAction;
import app.landalia.callback.RadioCallbackAdapter;
import config.AppConfig;
import events.EqualizerEvent;
import handlers.RewardCallback;
import network.ServerTask;
import tasks.EmptyRetryListener;

import java.util.ArrayList;

import lantevik.landalia.activity.PlayerService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSectionFragment extends Fragment {

    public RecyclerView recyclerView;
    public RadioListAdapter adapter;
    public AdManager api;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    /**
     * These are the rows of this section. They are also copied as-is into AppConfig.playList when
     * playback starts, so their order is the queue order.
     */
    public ArrayList items;
    /**
     * sectionKey stays "homesec" until onCreateView appends the section id. It is the value stored
     * in AppConfig.playSource to identify this section's queue.
     */
    public String sectionId = "", sectionKey = "homesec", errorMessage;
    public FloatingActionButton fab;
    public android.support.v4.media.session.s_2 creditManager;

    public HomeSectionFragment() {
    }

    /**
     * Replaces the shared queue only when a different source filled it last, then sets the
     * position and sends ACTION_PLAY to PlayerService. isNewList becomes TRUE only when the queue
     * is replaced.
     */
    public static void playItem(HomeSectionFragment fragment, int position) {
        // This is a chained assignment: isPlayed is set to TRUE, and isReload holds that same TRUE
        // for isNewList below.
        Boolean isReload = AppConfig.isPlayed = Boolean.TRUE;
        if (!AppConfig.playSource.equals(fragment.sectionKey)) {
            ArrayList playList = AppConfig.playList;
            playList.clear();
            playList.addAll(fragment.items);
            AppConfig.playSource = fragment.sectionKey;
            AppConfig.isNewList = isReload;
        }
        AppConfig.playPosition = position;
        Intent intent = new Intent(fragment.getActivity(), PlayerService.class);
        intent.setAction(PlayerService.ACTION_PLAY);
        fragment.requireActivity().startService(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        creditManager = new android.support.v4.media.session.s_2(getActivity(), 2);

        api = new AdManager(getActivity(), new HomePlaybackListener(this));

        sectionId = getArguments().getString("id");
        // The key is built from the section id, so id "12" gives "homesec12". Different ids give
        // different play-source keys.
        sectionKey = "homesec".concat(sectionId);

        items = new ArrayList<>();
        emptyLayout = rootView.findViewById(R.id.fl_empty);
        fab = rootView.findViewById(R.id.fab);
        progressBar = rootView.findViewById(R.id.pb);

        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // HomeScrollListener reads the scroll position from this same layoutManager instance.
        recyclerView.addOnScrollListener(new HomeScrollListener(this, layoutManager));

        fab.setOnClickListener(new ClickAction(this, 21));

        // Loading starts only after every view exists. The offline path calls setEmpty at once,
        // and setEmpty touches progressBar, recyclerView and emptyLayout.
        loadData();

        setHasOptionsMenu(true);

        return rootView;
    }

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

    /**
     * Field initializers run at construction, so queryListener exists before any
     * onCreateOptionsMenu call even though it is declared below that method.
     */
    public final RewardCallback queryListener = new RewardCallback(this, 24);

    public void loadData() {
        if (api.isNetworkAvailable()) {
            // The user id from creditManager is sent with the section id. RadioCallbackAdapter
            // receives the result for this fragment.
            new ServerTask(new RadioCallbackAdapter(this, 25), api.getApiRequest("home_collections", 0, sectionId, "", "", "", creditManager.getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    /**
     * Visibility is decided from items alone. A non-empty list shows the RecyclerView, and only an
     * empty list swaps in the row_empty view with errorMessage and a retry handler.
     */
    public void setEmpty() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Old views are removed first, so repeated calls leave exactly one empty view.
            emptyLayout.removeAllViews();
            final LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            // The view is inflated without a parent because it is added to emptyLayout right
            // after, and the lint warning for that is suppressed.
            @SuppressLint("InflateParams") final View emptyView = inflater.inflate(R.layout.row_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryListener(18, this, emptyView));
            emptyLayout.addView(emptyView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister(this) in onStop, so the subscription is active only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEquilizerChange(EqualizerEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The event is passed to removeStickyEvent() after the refresh, so it runs even when the adapter is null.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
