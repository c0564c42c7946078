/*
 * Covers the main screen's navigation and theme. Bottom tabs and drawer items swap the fragment in
 * the container and mark the selected tab, and back returns home. The default light setting gives
 * light backgrounds. Changes made in SettingActivity or SettingNowPlayingActivity make
 * MainActivity rebuild itself with them when it returns to the front.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import apps.brsradio.co.R;
import app.home.HomeFragment;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import radio.ui.LatestFragment;
import radio.ui.TrendingFragment;

public class MainScreenTest extends MainScreenTestBase {

    @Test
    public void tabsAndDrawerSwitchTheScreens() {
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(activity.getString(R.string.nav_home), activity.getTitle().toString());

        // Selecting a tab marks it selected and clears the others' selection; home is checked for
        // that here.
        activity.navLatest.performClick();
        assertTrue(shown() instanceof LatestFragment);
        assertTrue(activity.navLatest.isSelected());
        assertFalse(activity.navHome.isSelected());

        activity.drawerLayout.openDrawer(Gravity.START);
        // withText finds the drawer entry by its label, so the test follows the string resource
        // rather than a view id.
        withText(activity.navigationView, activity.getString(R.string.nav_most)).performClick();
        assertTrue(shown() instanceof TrendingFragment);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));

        // Back from another tab returns home; a drawer item may open its own screen.
        activity.onBackPressed();
        assertTrue(shown() instanceof HomeFragment);
        withText(activity.navigationView, activity.getString(R.string.settings)).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void defaultLightSettingDrawsLightScreenBarAndPlayer() {
        // Light mode tints the drawer button and the player's icons dark, so what is under them is light.
        float window = Color.luminance(activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorBackground}).getColor(0, 0));
        assertTrue(window > 0.5f);
        // Both backgrounds must be plain ColorDrawables, or the cast below fails before the
        // luminance check.
        for (int id : new int[]{R.id.toolbar_offline_music, R.id.rl_c}) {
            assertTrue(Color.luminance(((ColorDrawable) activity.findViewById(id).getBackground()).getColor()) > 0.5f);
        }
    }

    /** Settings -> Dark, or Now playing -> volume off, then back: the main screen is rebuilt with it. */
    @Test
    public void changedSettingsRebuildTheMainScreenOnReturn() {
        // A separate MainActivity is built here, beside the base's one, so its lifecycle can be
        // stepped by hand through pause, stop, restart and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        withText(main.get().navigationView, main.get().getString(R.string.settings)).performClick();
        // The settings screen is built from the intent the main screen sent, as the system would
        // start it.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main.get()).getNextStartedActivity());
        // Main is stopped before the change, so the return goes through restart and resume, which
        // is where the rebuild is checked.
        main.pause().stop();
        settings.setup().get().darkButton.performClick();
        idle();
        MainActivity before = main.get();
        main.restart().resume();
        idle();
        // assertNotSame shows the activity object was recreated, not just redrawn.
        assertNotSame(before, main.get());
        assertTrue(Color.luminance(main.get().getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorBackground}).getColor(0, 0)) < 0.5f);
        // The bar still shows here, before the volume switch is turned off below.
        assertEquals(View.VISIBLE, main.get().volumeBar.getVisibility());

        main.pause().stop();
        settings.get().findViewById(R.id.ll_now_playing).performClick();
        // The now-playing settings screen is built from the intent SettingActivity started;
        // unchecking its volume switch is the change main must pick up on return.
        Robolectric.buildActivity(SettingNowPlayingActivity.class, shadowOf(settings.get()).getNextStartedActivity()).setup()
                .get().<Switch>findViewById(R.id.switch_volume).setChecked(false);
        main.restart().resume();
        idle();
        assertEquals(View.GONE, main.get().volumeBar.getVisibility());
    }
}
