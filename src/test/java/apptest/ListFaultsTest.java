/*
 * Covers two list behaviours. A station tapped in a home section list plays under the section's
 * own source name once a credit is there. The Trending like button opens SignInActivity when
 * signed out, but sends the favourite request and marks the station when signed in.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.media.session.s_2;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apps.brsradio.co.R;
import config.AppConfig;
import lantevik.landalia.activity.SignInActivity;
import models.StationItem;
import radio.ui.HomeSectionFragment;
import radio.ui.TrendingFragment;

public class ListFaultsTest extends MainScreenTestBase {

    /** The section list hands its taps to the credit step of its own kind (it used Latest's). */
    @Test
    public void aHomeSectionTapPlaysThatSection() throws Exception {
        app.home.HomeFragment home = (app.home.HomeFragment) shown();
        waitFor(() -> home.adapter != null);
        home.recyclerView.findViewById(R.id.tv_home_view_all).performClick();
        HomeSectionFragment section = (HomeSectionFragment) shown();
        waitFor(() -> section.adapter != null);
        // Without a credit the tap would open the reward offer rather than play, as CreditPlayTest
        // shows.
        section.creditManager.addCredit(1);
        section.recyclerView.findViewById(R.id.rl_radio).performClick();
        idle();
        assertEquals("action.ACTION_PLAY", shadowOf(activity).getNextStartedService().getAction());
        // The source names the section list, so a tap routed through another list's credit step
        // would leave a different value here.
        assertEquals("homesec1", AppConfig.playSource);
    }

    /** The like button reaches the favourite request when signed in, and the login otherwise. */
    @Test
    public void theLikeButtonPostsTheFavouriteOrAsksToSignIn() throws Exception {
        activity.navMost.performClick();
        TrendingFragment signedOut = (TrendingFragment) shown();
        waitFor(() -> signedOut.adapter != null);
        signedOut.recyclerView.findViewById(R.id.iv_radio_like).performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        new s_2(activity, 2).saveLogin("1", "Demo User", "Normal", "demo@example.com", "", "", "", false, "", "Normal");
        activity.getSharedPreferences("radio_settings", Context.MODE_PRIVATE).edit().putBoolean("islogged", true).apply();
        // Leaving for Latest and returning to Trending shows the list again, now read after the
        // login was stored.
        activity.navLatest.performClick();
        activity.navMost.performClick();
        TrendingFragment trending = (TrendingFragment) shown();
        waitFor(() -> trending.adapter != null);
        trending.recyclerView.findViewById(R.id.iv_radio_like).performClick();
        waitFor(() -> "Added to Favourite".equals(ShadowToast.getTextOfLatestToast()));
        // Item 0 is the first row, whose like button is the one findViewById reaches first.
        assertTrue(((StationItem) trending.items.get(0)).isFavourite);
    }
}
