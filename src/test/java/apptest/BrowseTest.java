/*
 * Robolectric tests that drive the main screen set up by MainScreenTestBase, which supplies
 * activity, shown, waitFor, withText and idle. They cover browsing flows: paging lists by calling
 * a DelayedRefreshTask's onLoadMore directly instead of scrolling, opening screens and checking
 * the started intents, searching, and playing for a credit. Loading finishes asynchronously, so
 * each step waits on the fragment's own fields such as adapter, items, isOver and isLoading before
 * asserting. Play requests are checked through the next started service and the shared AppConfig
 * play list.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.LinearLayoutManager;

import apps.brsradio.co.R;
import app.callbacks.MultiCallback;
import app.landalia.callback.RadioCallbackAdapter;
import app.listeners.DelayedRefreshTask;
import app.support.TransactionHelper;
import app.ui.SearchPodcastsFragment;
import config.AppConfig;
import fragments.PlaylistFragment;
import fragments.SearchFragment;
import lantevik.landalia.activity.RadioByActivity;
import models.StationItem;
import radio.ui.CategoriesFragment;
import radio.ui.CountrySearchFragment;
import radio.ui.CreditFragment;
import radio.ui.LatestGridFragment;

/** The grid, categories, countries, search, the paged latest list and the empty row, from the main screen. */
public class BrowseTest extends MainScreenTestBase {

    @Test
    public void podcastGridLoadsPagesAndPlaysATap() throws Exception {
        // navRestore opens the podcast grid.
        activity.navRestore.performClick();
        LatestGridFragment grid = (LatestGridFragment) shown();
        waitFor(() -> grid.adapter != null);
        assertEquals(5, grid.items.size());
        // onLoadMore is called directly rather than by scrolling the list.
        new DelayedRefreshTask(grid, grid.layoutManager, 6).onLoadMore();
        // The second page adds one item, taking the list from 5 to 6.
        waitFor(() -> grid.items.size() == 6);
        new DelayedRefreshTask(grid, grid.layoutManager, 6).onLoadMore();
        // The next request ends the paging, which leaves page at 3 and the load-more footer off.
        waitFor(() -> Boolean.TRUE.equals(grid.isOver));
        assertEquals(3, grid.page);
        assertFalse(grid.adapter.showLoadMore);

        // Without a credit the rewarded ad is offered; the stand-in never rewards.
        View talkWeekly = (View) withText(grid.recyclerView, "Talk Weekly").getParent();
        talkWeekly.performClick();
        idle();
        // Accepts the offer to watch the rewarded ad.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With no reward the toast reports the failed display and no play service starts.
        waitFor(() -> "Display Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedService());

        // With one credit the same tap plays at once.
        grid.creditManager.addCredit(1);
        talkWeekly.performClick();
        idle();
        assertEquals("action.ACTION_PLAY", shadowOf(activity).getNextStartedService().getAction());
        // The whole grid of 6 becomes the play list, starting at the tapped item's position 5, and
        // AppConfig.isRadio is false.
        assertEquals(6, AppConfig.playList.size());
        assertEquals(5, AppConfig.playPosition);
        assertFalse(AppConfig.isRadio);
    }

    @Test
    public void aCategoryOpensItsStationsWhichFilter() throws Exception {
        activity.navCategory.performClick();
        CategoriesFragment categories = (CategoriesFragment) shown();
        waitFor(() -> categories.adapter != null);
        assertEquals(4, categories.categoryList.size());
        ((View) withText(categories.recyclerView, "News").getParent()).performClick();
        // The tap starts RadioByActivity, which is then built from that same intent so it receives
        // the category's extras.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(RadioByActivity.class.getName(), open.getComponent().getClassName());

        RadioByActivity news = Robolectric.buildActivity(RadioByActivity.class, open).setup().get();
        waitFor(() -> news.adapter != null);
        assertEquals(3, news.items.size());
        // Expanded first, then queried without submitting.
        news.searchView.setIconified(false);
        news.searchView.setQuery("prairie", false);
        // Matching ignores case: "prairie" finds "Prairie News".
        waitFor(() -> news.adapter.items.size() == 1);
        assertEquals("Prairie News", news.adapter.items.get(0).title);
        news.searchView.setQuery("", false);
        waitFor(() -> news.adapter.items.size() == 3);
        // Clearing the query puts back the full list object itself, not a copy.
        assertSame(news.items, news.adapter.items);
    }

    @Test
    public void countriesListAndTheirSearchRequeries() throws Exception {
        // Selected through the navigation handler rather than by a click.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_countries));
        CountrySearchFragment countries = (CountrySearchFragment) shown();
        waitFor(() -> countries.adapter != null);
        assertEquals("Portugal", countries.categoryList.get(1).title);
        DelayedRefreshTask more = new DelayedRefreshTask(countries, (LinearLayoutManager) countries.recyclerView.getLayoutManager(), 4);
        more.onLoadMore();
        // One more page ends the list, and isLoading must be false before the next call.
        waitFor(() -> Boolean.TRUE.equals(countries.isOver) && !countries.isLoading);
        // Calling onLoadMore after the end must not bring back the footer or hide the list.
        more.onLoadMore();
        assertFalse(countries.adapter.showLoadMore);
        assertEquals(View.VISIBLE, countries.recyclerView.getVisibility());

        // Submitting a search from the countries screen opens SearchFragment, with 2 results for
        // "jazz".
        new RadioCallbackAdapter(countries, 0).onQueryTextSubmit("jazz");
        SearchFragment results = (SearchFragment) shown();
        waitFor(() -> results.adapter != null);
        assertEquals(2, results.items.size());
        // A second submit inside the results screen replaces the items: 3 results, with Harbour
        // News first.
        new app.callbacks2.MultiCallback(results, 0).onQueryTextSubmit("news");
        waitFor(() -> results.items.size() == 3);
        assertEquals("Harbour News", ((StationItem) results.items.get(0)).title);
    }

    @Test
    public void podcastAndCategorySearchesOpenTheirResults() throws Exception {
        activity.navRestore.performClick();
        LatestGridFragment grid = (LatestGridFragment) shown();
        waitFor(() -> grid.adapter != null);
        grid.queryListener.k("jazz");
        // A search from the grid ends on SearchPodcastsFragment.
        SearchPodcastsFragment podcasts = (SearchPodcastsFragment) shown();
        waitFor(() -> podcasts.adapter != null);
        assertEquals("Jazz Stories", ((StationItem) podcasts.items.get(0)).title);

        activity.navCategory.performClick();
        CategoriesFragment categories = (CategoriesFragment) shown();
        waitFor(() -> categories.adapter != null);
        // MultiCallback variant 19 is bound to the categories fragment; "ja" leads to a
        // PlaylistFragment whose first entry is Jazz.
        new MultiCallback(categories, 19).k("ja");
        PlaylistFragment found = (PlaylistFragment) shown();
        waitFor(() -> found.adapter != null);
        assertEquals("Jazz", ((StationItem) found.items.get(0)).title);
        // Variant 0 on the results screen narrows them to the single Talk entry.
        new MultiCallback(found, 0).k("talk");
        waitFor(() -> found.items.size() == 1 && "Talk".equals(((StationItem) found.items.get(0)).title));
    }

    @Test
    public void theLatestListPagesToItsEndAndPlaysForACredit() throws Exception {
        CreditFragment latest = new CreditFragment();
        // CreditFragment is added directly with the tag "latest", since no navigation item opens
        // it.
        TransactionHelper.newTransaction(activity.fm, activity.fm).d(R.id.fragment, latest, "latest", 2).g(false);
        waitFor(() -> latest.adapter != null);
        // One credit is granted up front; playing the first row spends it, leaving 0.
        latest.creditManager.addCredit(1);
        latest.recyclerView.findViewById(R.id.rl_radio).performClick();
        idle();
        assertEquals("action.ACTION_PLAY", shadowOf(activity).getNextStartedService().getAction());
        assertEquals(0, latest.creditManager.getCredit());

        // Further pages join the playing queue; an empty page ends the paging.
        DelayedRefreshTask more = new DelayedRefreshTask(latest, (LinearLayoutManager) latest.recyclerView.getLayoutManager(), 5);
        // Each page grows the list and the shared play list together, to 10 and then to 12.
        for (int size : new int[]{10, 12}) {
            more.onLoadMore();
            waitFor(() -> latest.items.size() == size && !latest.isLoading);
            assertEquals(size, AppConfig.playList.size());
        }
        more.onLoadMore();
        waitFor(() -> Boolean.TRUE.equals(latest.isOver) && !latest.isLoading);
        // After the end, onLoadMore starts no new load.
        more.onLoadMore();
        assertFalse(latest.isLoading);
    }

    @Test
    public void theEmptyRowRetriesOnceOnline() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the grid shows the no-connection message in its empty row.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.navRestore.performClick();
        LatestGridFragment grid = (LatestGridFragment) shown();
        assertEquals(View.VISIBLE, grid.emptyLayout.getVisibility());
        assertEquals(activity.getString(R.string.err_internet_not_connected), ((TextView) grid.emptyLayout.findViewById(R.id.tv_empty_msg)).getText().toString());

        // Restoring the saved network and pressing try again reloads: the adapter appears and the
        // empty row hides.
        shadowOf(manager).setActiveNetworkInfo(online);
        grid.emptyLayout.findViewById(R.id.ll_empty_try).performClick();
        waitFor(() -> grid.adapter != null);
        assertEquals(View.GONE, grid.emptyLayout.getVisibility());
    }

    /** The favourites need a sign-in: the empty row's retry asks for it instead of loading. */
    @Test
    public void favouritesWithoutSignInAskToSignIn() throws Exception {
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_favourite));
        // The favourites screen is built as RadioByActivity from the intent the menu item started.
        RadioByActivity favourites = Robolectric.buildActivity(RadioByActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(favourites.getString(R.string.login_required), ((TextView) favourites.emptyLayout.findViewById(R.id.tv_empty_msg)).getText().toString());
        favourites.emptyLayout.findViewById(R.id.ll_empty_try).performClick();
        // The retry shows loginPrompt as the latest dialog and loads no items.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() == favourites.loginPrompt);
        assertTrue(favourites.loginPrompt.isShowing());
        assertTrue(favourites.items.isEmpty());
    }
}
