/*
 * Robolectric tests that the now-playing and drive-mode settings screens write each switch and
 * seek bar change to shared preferences straight away, and read the values back into a freshly
 * built instance. The changes are made only through setChecked and setProgress, with no save step.
 * The now-playing test also reads the values back through other readers: the s_2 getters,
 * SettingTypeKt.toThemeType and the blurAmount of a new BlurImageTask.
 */
package lantevik.landalia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.media.session.s_2;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import apps.brsradio.co.R;
import keystore.AndroidKeyStoreProvider;
import settings.SettingTypeKt;
import tasks.BlurImageTask;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingNowPlayingActivityTest {

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
    }

    private static SharedPreferences prefs() {
        // Takes the preferences from field c of an s_2 built with the application and 2, the same
        // arguments used for the player instance below.
        return (SharedPreferences) new s_2(RuntimeEnvironment.getApplication(), 2).c;
    }

    @Test
    public void nowPlayingSettingsReachThePlayer() {
        SettingNowPlayingActivity activity = Robolectric.buildActivity(SettingNowPlayingActivity.class).setup().get();
        ((Switch) activity.findViewById(R.id.switch_volume)).setChecked(false);
        ((Switch) activity.findViewById(R.id.switch_snow_fall)).setChecked(true);
        ((SeekBar) activity.findViewById(R.id.sb_blur_now)).setProgress(30);
        // The label next to the blur seek bar follows its progress as plain digits.
        assertEquals("30", ((TextView) activity.findViewById(R.id.tv_blur_now)).getText().toString());
        activity.findViewById(R.id.ll_now_playing).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 in the list dialog opened by the row must map to theme type 3 through
        // toThemeType, as asserted below.
        shadowOf(dialog).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();

        s_2 player = new s_2(RuntimeEnvironment.getApplication(), 2);
        assertFalse(player.isVolumeEnabled());
        assertTrue(prefs().getBoolean("switch_snow_fall", false));
        assertEquals(3, SettingTypeKt.toThemeType(player.getPlayerTheme()));
        // A new BlurImageTask picks up the stored blur amount when it is constructed, so a value
        // of 30 shows that the seek bar value reached it.
        assertEquals(30, new BlurImageTask(new ImageView(activity)).blurAmount);

        // A second instance has to restore both widgets from storage, not from the first
        // activity's state.
        SettingNowPlayingActivity again = Robolectric.buildActivity(SettingNowPlayingActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.switch_volume)).isChecked());
        assertEquals(30, ((SeekBar) again.findViewById(R.id.sb_blur_now)).getProgress());
    }

    @Test
    public void driveModeSettingsAreStored() {
        SettingDriveModeActivity activity = Robolectric.buildActivity(SettingDriveModeActivity.class).setup().get();
        // The drive-mode blur starts at 5 when nothing is stored, the same default passed to
        // getInt below.
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_blur)).getText().toString());
        ((Switch) activity.findViewById(R.id.switch_drive_color)).setChecked(true);
        ((Switch) activity.findViewById(R.id.switch_keep_screen)).setChecked(true);
        ((SeekBar) activity.findViewById(R.id.sb_blur)).setProgress(12);
        assertTrue(prefs().getBoolean("switch_color_drive", false));
        // drive_snow_fall stays false because only the colour and keep-screen switches were turned
        // on. This catches one switch writing another switch's key.
        assertFalse(prefs().getBoolean("drive_snow_fall", false));
        assertTrue(prefs().getBoolean("drive_screen", false));
        // Setting the bar to 12 rather than leaving it at 5 means the getInt default of 5 cannot
        // hide a missing write.
        assertEquals(12, prefs().getInt("blur_amount_drive", 5));
        SettingDriveModeActivity again = Robolectric.buildActivity(SettingDriveModeActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.switch_drive_color)).isChecked());
        assertEquals(12, ((SeekBar) again.findViewById(R.id.sb_blur)).getProgress());
    }
}
