/*
 * Checks the credit gate on the Trending list: with one credit a station tap starts PlayerService
 * with the play action and spends the credit. With none, the same tap offers a rewarded ad, and
 * when that ad fails to display nothing plays and no credit is added.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import apps.brsradio.co.R;
import config.AppConfig;
import radio.ui.TrendingFragment;

public class CreditPlayTest extends MainScreenTestBase {

    @Test
    public void aCreditPlaysAndWithoutOneTheRewardedAdGivesNothing() throws Exception {
        activity.navMost.performClick();
        TrendingFragment trending = (TrendingFragment) shown();
        waitFor(() -> trending.adapter != null);
        // One credit lets exactly one tap through, so the first tap below takes the balance from 1
        // to 0, and the toast reports that 0.
        trending.creditManager.addCredit(1);

        trending.recyclerView.findViewById(R.id.rl_radio).performClick();
        idle();
        Intent play = shadowOf(activity).getNextStartedService();
        assertEquals("action.ACTION_PLAY", play.getAction());
        assertEquals("FragmentTrending", AppConfig.playSource);
        assertEquals(0, trending.creditManager.getCredit());
        assertEquals("Your Total Credit (0)", ShadowToast.getTextOfLatestToast());

        // With the balance now 0, the same tap goes to the reward offer instead of playing.
        trending.recyclerView.findViewById(R.id.rl_radio).performClick();
        idle();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.reward_title), shadowOf(offer).getTitle().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Display Failed".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedService above already took the first tap's play intent, so null here means
        // the failed ad started no second one.
        assertNull(shadowOf(activity).getNextStartedService());
        assertEquals(0, trending.creditManager.getCredit());
    }
}
