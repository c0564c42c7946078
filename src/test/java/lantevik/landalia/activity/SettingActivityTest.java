/*
 * Robolectric tests of SettingActivity. Pressing a theme button stores the choice through
 * ThemeEngine, sets AppConfig.themeChanged and recreates the activity with the chosen button
 * highlighted. The cache row shows the size of the files in the images cache folder, and its
 * dialog deletes them. Each other settings row starts its own screen. Every test builds the
 * activity afresh, and setUp runs before each test.
 */
package lantevik.landalia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.nemosofts.theme.ThemeEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import apps.brsradio.co.R;
import config.AppConfig;
import keystore.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingActivityTest {

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        // AppConfig.themeChanged is static and survives from one test to the next, so it is
        // cleared here. Without this, the assertTrue after the click could pass because of a click
        // made in an earlier test.
        AppConfig.themeChanged = false;
    }

    @Test
    public void themeChoiceIsSavedAndRecreatesHighlighted() {
        // setup() takes the activity through create, start and resume, so the buttons are built
        // and styled before the first assertion.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity first = controller.get();
        // The highlighted theme button has white text, and at first the classic choice is the
        // highlighted one.
        assertEquals(Color.WHITE, first.classicButton.getCurrentTextColor());
        first.darkBlueButton.performClick();
        // Idling runs the work the click posted to the main thread before the stored choice is
        // read back.
        shadowOf(Looper.getMainLooper()).idle();
        ThemeEngine engine = new ThemeEngine(first);
        // Page 3 is the value stored for the dark blue button, and the mode flag must be set as
        // well.
        assertEquals(3, engine.getThemePage());
        assertTrue(engine.getIsThemeMode());
        assertTrue(AppConfig.themeChanged);
        SettingActivity second = controller.get();
        // The controller now holds a different instance, which shows that the click recreated the
        // activity rather than restyling it in place.
        assertNotSame(first, second);
        assertEquals(Color.WHITE, second.darkBlueButton.getCurrentTextColor());
        assertFalse(Color.WHITE == second.classicButton.getCurrentTextColor());
        // The dark choice redraws the screen dark, under the light text of the other choices.
        assertTrue(background(first) > 0.5f);
        // A luminance above 0.5 means a light background and one below it a dark background. The
        // first instance keeps the light theme it was created with.
        assertTrue(background(second) < 0.5f);
    }

    /**
     * Reads android:colorBackground from the activity's current theme and returns its luminance,
     * from 0 for black to 1 for white. A missing attribute falls back to colour 0, which reads as
     * luminance 0.
     */
    private static float background(SettingActivity activity) {
        return Color.luminance(activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorBackground}).getColor(0, 0));
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        // This instance is only built, never set up. It is used to reach the application cache
        // directory so the file exists before the next activity measures it.
        SettingActivity probe = Robolectric.buildActivity(SettingActivity.class).get();
        File dir = new File(probe.getCacheDir(), "images");
        dir.mkdirs();
        // 1572864 bytes is 1.5 × 1024 × 1024, the amount that the expected label 1.5 MB stands
        // for.
        Files.write(new File(dir, "a.bin").toPath(), new byte[1572864]);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.5 MB", activity.cacheSizeView.getText().toString());
        activity.findViewById(R.id.ll_cache).performClick();
        assertTrue(activity.clearCacheDialog.isShowing());
        // Polls up to 100 times at 20 ms each, about 2 s in all. Sleeping gives any background
        // clearing time to run, and idling delivers its posted result. The loop ends as soon as
        // the dialog closes.
        for (int i = 0; i < 100 && activity.clearCacheDialog.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An empty folder reads as 0 Bytes, a wording different from the MB case.
        assertEquals("0 Bytes", activity.cacheSizeView.getText().toString());
        assertFalse(new File(dir, "a.bin").exists());
    }

    @Test
    public void linksOpenTheirScreens() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.ll_now_playing).performClick();
        // getNextStartedActivity removes the oldest recorded start intent, so each click is
        // checked against its own intent, in order.
        assertEquals(SettingNowPlayingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_drive).performClick();
        assertEquals(SettingDriveModeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_notifications).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_about).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ll_terms).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(activity.getString(R.string.terms_and_conditions), web.getStringExtra("page_title"));
        // Only the end of the address is checked, so the test does not pin the host.
        assertTrue(web.getStringExtra("web_url").endsWith("/terms.php"));
    }
}
