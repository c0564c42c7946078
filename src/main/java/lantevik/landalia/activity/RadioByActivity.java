/*
 * Lists the stations of one page, one server page at a time. onCreate reads the intent extras and
 * builds the views, then either shows the sign-in message or calls loadData, which posts method()
 * with the current page number through a ServerTask. ListListener appends each answer to the
 * shared items list, moves page on, and builds the adapter on the first page; setEmpty then
 * switches between the list and the empty row. A tap on a station reaches playRadio, which copies
 * the adapter's items into AppConfig's play queue and starts PlayerService.
 */
package lantevik.landalia.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.brsradio.co.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.callbacks.MultiCallback;
import app.callbacks.ResponseHandler;
import app.listeners.DelayedRefreshTask;
import app.providers.BundleCodecFactory;
import app.radio.ui2.RadioListAdapter;
import app.setup.ActivitySetup;
import app.ui.AdManager;
import app.ui.ClickAction;
import config.AppConfig;
import dialogs.DialogHelper;
import interfaces.ResponseListener;
import network.ServerTask;
import radio.ui.FabScrollListener;
import tasks.EmptyRetryListener;

/**
 * Paged stations of one page: a category, a country (extras "type", "id", "name") or the signed-in
 * user's favourites. The menu search filters the list; a tap plays for a credit.
 */
public class RadioByActivity extends AppCompatActivity {

    public static int counter = 0;
    public RecyclerView recyclerView;
    public RadioListAdapter adapter;
    public SearchView searchView;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public FloatingActionButton fab;
    /**
     * Every loaded page is kept here in order. The adapter built on the first page is given this
     * same list, so appending to it and calling notifyDataSetChanged shows the new rows.
     */
    public ArrayList items;
    /**
     * pageName picks the server method and, joined with id, names the play source. errorMessage is
     * the text the empty row shows the next time setEmpty runs.
     */
    public String pageName = "", id = "", name = "", errorMessage;
    /** isScroll: the next result is a further page, added to the shown list. */
    public Boolean isOver = false, isLoading = false, isScroll = false;
    /**
     * The next page to ask for. It starts at 1 and goes up by one only after a page that is not
     * empty.
     */
    public int page = 1;
    public android.support.v4.media.session.s_2 creditManager;
    /**
     * api checks the network, builds requests and opens the sign-in screen. The callback of
     * rewardAdManager plays the position it is given.
     */
    public AdManager api, rewardAdManager;
    /**
     * Its positive button opens the sign-in screen through api.
     */
    public Dialog loginPrompt;
    /** The MultiCallback kind of the filter and the DelayedRefreshTask kind of the paging. */
    public int filterKind = 8, scrollKind = 2;

    @Override
    public int j() {
        // The layout id this activity returns from j().
        return R.layout.activity_radio_by;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);

        Intent intent = getIntent();
        // Without a "type" extra the page is the favourites, and without "name" the title falls
        // back to pageName. For example, with no extras at all, pageName and name are both the
        // favourite string and id is "".
        pageName = intent.getStringExtra("type") == null ? getString(R.string.favourite) : intent.getStringExtra("type");
        id = intent.getStringExtra("id") == null ? "" : intent.getStringExtra("id");
        name = intent.getStringExtra("name") == null ? pageName : intent.getStringExtra("name");

        Toolbar toolbar = findViewById(R.id.toolbar_radio_by);
        toolbar.setTitle(name);
        i(toolbar);
        if (g() != null) {
            g().e0(true);
            g().f0();
        }

        // The page uses isLogged() from this object to gate the favourites, and getUserId() goes
        // into every list request.
        creditManager = new android.support.v4.media.session.s_2(this, 2);
        api = new AdManager(this);
        rewardAdManager = new AdManager(this, (position, type) -> playRadio(position));
        loginPrompt = new AlertDialog.Builder(this)
                .setMessage(R.string.login_required)
                .setPositiveButton(R.string.login, (dialog, which) -> api.openLogin())
                .setNegativeButton(android.R.string.cancel, null)
                .create();

        items = new ArrayList<>();
        progressBar = findViewById(R.id.pb);
        emptyLayout = findViewById(R.id.fl_empty);
        fab = findViewById(R.id.fab);
        recyclerView = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The row count never changes the RecyclerView's own size, so adding a page does not ask
        // for a new layout pass of the parent.
        recyclerView.setHasFixedSize(true);
        // Paging is left to this listener with scrollKind; nothing else in this class calls
        // loadData after the first load.
        recyclerView.addOnScrollListener(new DelayedRefreshTask(this, layoutManager, scrollKind));
        recyclerView.addOnScrollListener(new FabScrollListener(fab, layoutManager));
        fab.setOnClickListener(new ClickAction(this, 11));

        // The favourites need a signed-in user; otherwise the empty row asks to sign in.
        if (pageName.equals(getString(R.string.favourite)) && !creditManager.isLogged()) {
            errorMessage = getString(R.string.login_required);
            // No request is sent here, so the list stays empty and the empty row shows the sign-in
            // text.
            setEmpty();
        } else {
            loadData();
        }
    }

    /** The server method of this page. */
    public String method() {
        // The favourites are checked first, then the countries. Any other type, including the
        // categories string that PlaylistListener sends, asks for radio_by_category.
        if (pageName.equals(getString(R.string.favourite))) {
            return "favourite_list";
        }
        return pageName.equals(getString(R.string.countries)) ? "radio_by_country" : "radio_by_category";
    }

    public void loadData() {
        if (api.isNetworkAvailable()) {
            // The request carries the method, the current page, the page id and the user id, and
            // leaves the other arguments empty. ListListener receives the answer on the main
            // thread once the task ends.
            new ServerTask(new ListListener(this), api.getApiRequest(method(), page, id, "", "", "", creditManager.getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            // When offline, nothing is requested and the empty row carries the connection message.
            errorMessage = getString(R.string.err_internet_not_connected);
            setEmpty();
        }
    }

    /** A non-empty list hides the empty row; otherwise the row is rebuilt with the message. */
    public void setEmpty() {
        // Once any page is shown, a later empty or failed answer keeps the list in view and only
        // hides the bar.
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // The old row is removed first, so repeated calls do not stack rows.
            emptyLayout.removeAllViews();
            @SuppressLint("InflateParams") final View emptyRow = LayoutInflater.from(this).inflate(R.layout.row_empty, null);
            ((TextView) emptyRow.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyRow.findViewById(R.id.ll_empty_try).setOnClickListener(new EmptyRetryListener(9, this, emptyRow));
            emptyLayout.addView(emptyRow);
        }
    }

    /** Plays the shown (maybe filtered) list from the position. */
    public void playRadio(int position) {
        AppConfig.isPlayed = Boolean.TRUE;
        // This is true with the default filterKind of 8 and false for any other value set in the
        // field.
        AppConfig.isRadio = filterKind == 8;
        AppConfig.playList.clear();
        // The queue is refilled from the adapter's items at the moment of the tap, so pages
        // appended later do not reach it.
        AppConfig.playList.addAll(adapter.items);
        // The source key joins type and id. For example, a category with id 7 gives the categories
        // string followed by 7.
        AppConfig.playSource = pageName + id;
        AppConfig.isNewList = Boolean.TRUE;
        // Every AppConfig field is set before startService, because the intent carries only the
        // action.
        AppConfig.playPosition = position;
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(PlayerService.ACTION_PLAY);
        startService(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        if (searchView != null) {
            // The query listener is attached only when the menu item has a SearchView as its
            // action view.
            searchView.setOnQueryTextListener(new MultiCallback(this, filterKind));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the page.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Hears the pages: the first builds the list, later ones are added to it; an empty one ends paging. */
    public static final class ListListener implements ResponseListener {
        public final RadioByActivity activity;

        public ListListener(RadioByActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
            // Only the first load swaps the list for the bar; later pages load while the list
            // stays in view.
            if (activity.items.isEmpty()) {
                activity.emptyLayout.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.GONE);
                activity.progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onListLoaded(String status, String code, String message, ArrayList<Object> list) {
            // A closing screen ignores the answer, and isLoading then stays as it was.
            if (activity.isFinishing()) {
                return;
            }
            if ("1".equals(status)) {
                // The code "-1" shows the unauthorized-access dialog with the server's message.
                // items and page stay unchanged.
                if ("-1".equals(code)) {
                    DialogHelper.showMessage(activity, activity.getString(R.string.err_unauthorized_access), message, new BundleCodecFactory(6));
                } else if (list.isEmpty()) {
                    activity.isOver = true;
                    activity.errorMessage = activity.getString(R.string.err_no_data_found);
                    activity.setEmpty();
                } else {
                    // For example, a first page of 20 stations leaves 20 items and page 2, and
                    // builds the adapter.
                    activity.items.addAll(list);
                    activity.page++;
                    if (Boolean.FALSE.equals(activity.isScroll)) {
                        // A new adapter is built over the same items list, with a ResponseHandler
                        // of kind 0 for the row taps.
                        activity.adapter = new RadioListAdapter(activity, false, activity.items, new ResponseHandler(activity, 0));
                        activity.recyclerView.setAdapter(activity.adapter);
                        activity.setEmpty();
                    } else {
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A status other than "1" means the server gave no readable answer.
                activity.errorMessage = activity.getString(R.string.err_server_not_connected);
                activity.setEmpty();
            }
            // This is cleared on every handled answer, whether it was a success, an empty page, an
            // unauthorized answer or a failure.
            activity.isLoading = false;
        }
    }
}
