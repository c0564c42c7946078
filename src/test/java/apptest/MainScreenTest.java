package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

import org.junit.Test;

import apps.brsradio.co.R;
import app.home.HomeFragment;
import lantevik.landalia.activity.SettingActivity;
import radio.ui.LatestFragment;
import radio.ui.TrendingFragment;

public class MainScreenTest extends MainScreenTestBase {

    @Test
    public void tabsAndDrawerSwitchTheScreens() {
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(activity.getString(R.string.nav_home), activity.getTitle().toString());

        activity.navLatest.performClick();
        assertTrue(shown() instanceof LatestFragment);
        assertTrue(activity.navLatest.isSelected());
        assertFalse(activity.navHome.isSelected());

        activity.drawerLayout.openDrawer(Gravity.START);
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
        for (int id : new int[]{R.id.toolbar_offline_music, R.id.rl_c}) {
            assertTrue(Color.luminance(((ColorDrawable) activity.findViewById(id).getBackground()).getColor()) > 0.5f);
        }
    }
}
