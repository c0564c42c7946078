/*
 * Builds the home list screen and asks the server for "get_home" with the signed-in user's id. The
 * ResponseHandler of kind 18 receives the answer. setEmpty switches between the list and an empty
 * row that holds errorMessage and a retry control; this class calls it directly when there is no
 * network. The search box in the options menu hands its queries to a MultiCallback of kind 17.
 * Views, data and helpers are kept in public fields that those other classes can reach.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.Service;
import android.os.Bundle;
import android.support.v4.media.session.s_2;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.brsradio.co.R;

import java.util.ArrayList;

import app.callbacks.MultiCallback;
import app.callbacks.ResponseHandler;
import app.ui.AdManager;
import listeners.ListCallback;
import network.ServerTask;
import sections.HomeAdapter;
import tasks.EmptyRetryListener;

/**
 * The home screen: the server's home sections (ResponseHandler kind 18 fills them), each a row of
 * stations, with search in the menu.
 */
public class HomeFragment extends Fragment {

    public RecyclerView recyclerView;
    public HomeAdapter adapter;
    /**
     * Starts empty. setEmpty shows the empty row for as long as it stays empty.
     */
    public ArrayList<Object> sectionList = new ArrayList<>();
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    /**
     * The text setEmpty shows. It must be set before setEmpty is called.
     */
    public String errorMessage;
    public AdManager api;
    public s_2 sharedPref;

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_latest, container, false);

        // api and sharedPref must exist before loadData runs, because it uses both.
        api = new AdManager(getActivity());
        sharedPref = new s_2(getActivity(), 2);

        emptyLayout = rootView.findViewById(R.id.fl_empty);
        progressBar = rootView.findViewById(R.id.pb);
        recyclerView = rootView.findViewById(R.id.rv);
        // A vertical list. No adapter is set on it in this class.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Runs as soon as the views are found, before the menu is enabled.
        loadData();

        setHasOptionsMenu(true);
        return rootView;
    }

    public void loadData() {
        if (api.isNetworkAvailable()) {
            // The answer arrives later, through the ResponseHandler of kind 18. Only the action
            // name, 0 and the user id are filled in; the other string slots are blank and the last
            // argument is null.
            new ServerTask((ListCallback) new ResponseHandler(this, 18), api.getApiRequest("get_home", 0, "", "", "", "", sharedPref.getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            // Offline, no request is sent. With sectionList still empty, setEmpty shows this
            // message with a retry.
            errorMessage = getString(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    /** Shows the sections, or the empty row with the message and a retry. */
    public void setEmpty() {
        // Which view shows depends on whether any section has loaded, not on errorMessage.
        if (!sectionList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Clears any earlier empty row, so repeated calls leave exactly one.
            emptyLayout.removeAllViews();
            final LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent and added to emptyLayout below, which is why the lint
            // warning is suppressed.
            @SuppressLint("InflateParams") final View emptyView = inflater.inflate(R.layout.row_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // The retry listener of kind 24 receives this fragment and the empty row view.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryListener(24, this, emptyView));
            emptyLayout.addView(emptyView);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so only the search item remains.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        // Collapses to an icon and expands into the search box when tapped.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // getActionView may return null, and then no query listener is attached.
        if (searchView != null) {
            searchView.setOnQueryTextListener(new MultiCallback(this, 17));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
