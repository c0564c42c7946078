/*
 * Drives the main screen's station lists using the activity, shown(), waitFor() and withText()
 * helpers inherited from MainScreenTestBase. Each test clicks a navigation view or calls a
 * listener directly, waits for the fragment's adapter or item count, then checks titles and paging
 * fields. A search submitted from one screen opens a SearchFragment over it, and back returns to
 * the screen below. The last test reuses one DelayedRefreshTask across new queries, so the
 * fragment's paging state must reset with each query for it to pass.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.MultiCallback;
import app.home.HomeFragment;
import app.listeners.DelayedRefreshTask;
import config.AppConfig;
import fragments.SearchFragment;
import models.StationItem;
import radio.ui.LatestFragment;
import radio.ui.TrendingFragment;

public class StationListsTest extends MainScreenTestBase {

    @Test
    public void trendingListsByViewsWithRanks() throws Exception {
        activity.navMost.performClick();
        TrendingFragment trending = (TrendingFragment) shown();
        waitFor(() -> trending.adapter != null);
        assertEquals(5, trending.adapter.getItemCount());
        assertEquals("Lisbon Jazz", ((StationItem) trending.items.get(0)).title);
        // The first row's rank view reads "01", so ranks are zero-padded to two digits.
        assertEquals("01", ((android.widget.TextView) trending.recyclerView.findViewById(apps.brsradio.co.R.id.tv_radio_rank)).getText().toString());
    }

    @Test
    public void latestListLoadsPageByPage() throws Exception {
        activity.navLatest.performClick();
        LatestFragment latest = (LatestFragment) shown();
        waitFor(() -> latest.adapter != null);
        assertEquals(5, latest.items.size());
        assertEquals("Evening Bulletin", ((StationItem) latest.items.get(0)).title);

        // Calling onLoadMore directly loads the next page without scrolling. Two pages of five
        // items give 10 rows, leave page at 3 and leave isLoading false.
        new DelayedRefreshTask(latest, (LinearLayoutManager) latest.recyclerView.getLayoutManager(), 7).onLoadMore();
        waitFor(() -> latest.items.size() == 10);
        assertEquals(3, latest.page);
        assertTrue(Boolean.FALSE.equals(latest.isLoading));
    }

    /** Search from the menus of the home, trending and latest screens opens the results over them. */
    @Test
    public void menuSearchesOpenTheResults() throws Exception {
        HomeFragment home = (HomeFragment) shown();
        new MultiCallback(home, 17).k("city pop");
        SearchFragment fromHome = (SearchFragment) shown();
        waitFor(() -> fromHome.adapter != null);
        assertEquals("City Pop Live", ((StationItem) fromHome.items.get(0)).title);
        // The results are added over the home fragment, which is hidden rather than removed.
        assertTrue(home.isHidden());

        activity.navMost.performClick();
        TrendingFragment trending = (TrendingFragment) shown();
        trending.queryListener.onQueryTextSubmit("night jazz");
        // The submitted query is stored percent-encoded in AppConfig, so the space becomes %20.
        assertEquals("night%20jazz", AppConfig.searchQuery);
        SearchFragment fromTrending = (SearchFragment) shown();
        waitFor(() -> fromTrending.adapter != null);
        assertEquals("Night Jazz Club", ((StationItem) fromTrending.items.get(0)).title);
        // Back removes the results and shows the trending fragment again.
        activity.onBackPressed();
        assertTrue(shown() instanceof TrendingFragment);
    }

    /** After a search has paged to its end, a new query from the results shows, pages and empties afresh. */
    @Test
    public void aNewQueryAfterTheLastPageStartsAfresh() throws Exception {
        new MultiCallback((HomeFragment) shown(), 17).k("pop");
        SearchFragment results = (SearchFragment) shown();
        waitFor(() -> results.adapter != null);
        DelayedRefreshTask scroll = new DelayedRefreshTask(results, (LinearLayoutManager) results.recyclerView.getLayoutManager(), 9);
        scroll.onLoadMore();
        // The first search is paged until the fragment sets isOver, so the next query starts from
        // a finished list.
        waitFor(() -> results.isOver);

        // A new query must replace the old rows and clear isOver. Waiting for exactly 5 items with
        // the list visible shows the first page replaced the old list, and the same scroll task
        // can then load page two, giving 10.
        new app.callbacks2.MultiCallback(results, 0).onQueryTextSubmit("a");
        waitFor(() -> results.items.size() == 5);
        assertEquals(View.VISIBLE, results.recyclerView.getVisibility());
        scroll.onLoadMore();
        waitFor(() -> results.items.size() == 10);

        new app.callbacks2.MultiCallback(results, 0).onQueryTextSubmit("zzz");
        // A query with no matches shows the empty layout's text instead of keeping the old rows.
        waitFor(() -> withText(results.emptyLayout, "No data found") != null);
    }
}
