/*
 * Paging state lives in fields shared by loadNotifications, reload and updateEmptyState. page is
 * the next page to ask for, isLoading blocks overlapping requests, isOver marks the end, and
 * errorMessage is the text the empty row shows. The scroll listener and the retry row, each given
 * this activity, are where further loads and reloads begin. Each answer is appended to
 * notifications, the whole adapter is refreshed, and then either the list or the empty row is
 * shown.
 */
package lantevik.landalia.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.brsradio.co.R;

import adapters.NotificationAdapter;
import app.listeners.DelayedRefreshTask;
import app.listeners.NotificationClickListener;
import app.radio.ui2.ProgressViewHolder;
import app.setup.ActivitySetup;
import app.ui.AdManager;
import interfaces.ResponseListener;
import models.StationItem;
import network.ServerTask;

import java.util.ArrayList;

/**
 * The server's notifications, a page at a time as the list scrolls (DelayedRefreshTask 0), with an
 * empty row whose retry reloads them.
 */
public class NotificationActivity extends AppCompatActivity {

    /**
     * A boxed Boolean initialised to false, so its unboxing in the answer handler never meets
     * null. It becomes true after an empty or failed page.
     */
    public Boolean isOver = false;
    /**
     * Set just before a request starts and cleared when its answer arrives, so a call made during
     * a request returns at once.
     */
    public boolean isLoading = false;
    /**
     * Page numbers start at 1. The page advances only after a successful answer.
     */
    public int page = 1;
    public String errorMessage = "";
    /**
     * Final so that the adapter, which was handed this same list, always sees its current
     * contents. reload clears it in place.
     */
    public final ArrayList<StationItem> notifications = new ArrayList<>();
    public NotificationAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public AdManager api;

    @Override
    public final int j() {
        return R.layout.activity_notification;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);

        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        toolbar.setNavigationOnClickListener(new NotificationClickListener(this, 0));

        api = new AdManager(this);
        progressBar = findViewById(R.id.pb);
        emptyContainer = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NotificationAdapter(notifications);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new DelayedRefreshTask(this, layoutManager, 0));

        loadNotifications();
    }

    /** Loads the next page ("get_notification"); an empty page ends the list. */
    public final void loadNotifications() {
        if (isLoading) {
            return;
        }
        // When offline nothing is requested and isLoading stays false, so a later scroll or retry
        // tries again. The message appears only if the list is empty.
        if (!api.isNetworkAvailable()) {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
            return;
        }
        isLoading = true;
        new ServerTask(new ResponseListener() {
            @Override
            public void onStart() {
                // The full-screen progress bar is used only while the list is empty; later pages
                // show no full-screen spinner.
                if (notifications.isEmpty()) {
                    emptyContainer.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onListLoaded(String status, String code, String message, ArrayList<Object> list) {
                isLoading = false;
                // Both values must be "1" for the page to count. A server refusal shows the
                // server's message, and any other failure shows the generic not-connected text.
                if (status.equals("1") && code.equals("1")) {
                    for (Object item : list) {
                        notifications.add((StationItem) item);
                    }
                    // An empty page marks the end but page still advances. errorMessage is set to
                    // no-data so an empty list says so. For example, if the first page returns 0
                    // items, isOver becomes true, page becomes 2, and the empty row shows
                    // err_no_data_found.
                    isOver = list.isEmpty();
                    page++;
                    errorMessage = getString(R.string.err_no_data_found);
                } else {
                    isOver = true;
                    errorMessage = status.equals("1") ? message : getString(R.string.err_server_not_connected);
                }
                adapter.notifyDataSetChanged();
                // The footer spinner is a static view held by ProgressViewHolder. It is hidden
                // once the list is over, and the null check covers a list that never bound that
                // row.
                if (isOver && ProgressViewHolder.progressBar3 != null) {
                    ProgressViewHolder.progressBar3.setVisibility(View.GONE);
                }
                updateEmptyState();
            }
        }, api.getApiRequest("get_notification", page, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
    }

    /** Loads the list again from its first page. */
    public final void reload() {
        // Cleared in place, with the adapter told before loading, so it never draws rows from the
        // old contents.
        notifications.clear();
        page = 1;
        // Resets the end flag left by the earlier pages.
        isOver = false;
        adapter.notifyDataSetChanged();
        loadNotifications();
    }

    /** Shows the list, or the empty row with the message and a retry. */
    public final void updateEmptyState() {
        progressBar.setVisibility(View.GONE);
        if (!notifications.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Earlier empty rows are removed first; this runs after every answer and would
            // otherwise stack them.
            emptyContainer.removeAllViews();
            View emptyView = LayoutInflater.from(this).inflate(R.layout.row_empty, emptyContainer, false);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new NotificationClickListener(this, 1));
            emptyContainer.addView(emptyView);
        }
    }
}
