/*
 * Drives the home screen once its sections load from StubServer. A tap on a station in the first
 * section starts playback with that section as the queue, and the section's view-all link puts a
 * section list in home's place.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;

import apps.brsradio.co.R;
import app.home.HomeFragment;
import config.AppConfig;
import models.StationItem;
import radio.ui.HomeSectionFragment;

public class HomeTest extends MainScreenTestBase {

    @Test
    public void sectionsLoadATapPlaysAndASectionOpensItsList() throws Exception {
        HomeFragment home = (HomeFragment) shown();
        waitFor(() -> home.adapter != null);
        assertEquals(3, home.sectionList.size());

        // The second station of the first section ("Featured Stations": 1, 3, 5, 10).
        ViewGroup stations = home.recyclerView.findViewById(R.id.ll_home_stations);
        // Child index 1 is the second station, so playPosition becomes 1 and item 1 of the new
        // queue is the tapped one.
        stations.getChildAt(1).performClick();
        idle();
        Intent play = shadowOf(activity).getNextStartedService();
        assertEquals("action.ACTION_PLAY", play.getAction());
        assertEquals("home1", AppConfig.playSource);
        assertEquals(1, AppConfig.playPosition);
        assertEquals("Lisbon Jazz", ((StationItem) AppConfig.playList.get(1)).title);

        home.recyclerView.findViewById(R.id.tv_home_view_all).performClick();
        HomeSectionFragment section = (HomeSectionFragment) shown();
        waitFor(() -> section.adapter != null);
        assertEquals(4, section.adapter.getItemCount());
        // Home is hidden, not shown alongside, while the section list fills the container.
        assertTrue(home.isHidden());
    }
}
