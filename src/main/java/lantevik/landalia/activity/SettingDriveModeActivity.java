/*
 * Drive-mode settings: onCreate reads three boolean switches and a blur amount from the
 * SharedPreferences held in preferences.c and shows them. It attaches DriveSwitchListener codes 0
 * to 2 to the switches and BlurSeekBarListener code 0 to the seek bar. preferences is built before
 * super.onCreate, so it already exists while the superclass sets up. The home menu item finishes
 * the screen.
 */
package lantevik.landalia.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.s_2;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SwitchButton;

import apps.brsradio.co.R;

import app.listeners.BlurSeekBarListener;
import app.listeners.DriveSwitchListener;
import app.setup.ActivitySetup;
import app.ui.ClickAction;

public class SettingDriveModeActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public s_2 preferences;

    @Override
    public final int j() {
        return R.layout.activity_setting_drive_mode;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        preferences = new s_2(this, 2);
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);

        //Initialize the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar_setting);
        i(toolbar);
        toolbar.setTitle(getResources().getString(com.wortise.ads.R.string.settings));
        if (g() != null) {
            g().e0(true);
            g().f0();
            // The navigation listener is attached only when g() is non-null, so with a null result
            // the toolbar's navigation click does nothing here.
            toolbar.setNavigationOnClickListener(new ClickAction(this, 13));
        }

        //Assign widgets
        SwitchButton switchButtonDriveMode = findViewById(R.id.switch_drive_color);
        // Each switch starts from its key and defaults to false when the key is absent:
        // switch_color_drive, drive_snow_fall, drive_screen.
        switchButtonDriveMode.setChecked(((SharedPreferences) preferences.c).getBoolean("switch_color_drive", false));
        switchButtonDriveMode.setOnCheckedChangeListener(new DriveSwitchListener(this, 0));

        SwitchButton switchButtonSnowFall = findViewById(R.id.switch_drive_snow_fall);
        switchButtonSnowFall.setChecked(((SharedPreferences) preferences.c).getBoolean("drive_snow_fall", false));
        switchButtonSnowFall.setOnCheckedChangeListener(new DriveSwitchListener(this, 1));

        SwitchButton switchButtonScreenOn = findViewById(R.id.switch_keep_screen);
        switchButtonScreenOn.setChecked(((SharedPreferences) preferences.c).getBoolean("drive_screen", false));
        switchButtonScreenOn.setOnCheckedChangeListener(new DriveSwitchListener(this, 2));

        TextView blurTextView = findViewById(R.id.tv_blur);
        SeekBar blurSeekBar = findViewById(R.id.sb_blur);
        // The range is 0 to 15. When blur_amount_drive has never been stored, both the bar and the
        // label start at 5.
        blurSeekBar.setMax(15);
        blurSeekBar.setProgress(((SharedPreferences) preferences.c).getInt("blur_amount_drive", 5));
        // Appending "" turns the int into its decimal text; passing the bare int to setText would
        // make it look up a string resource id.
        blurTextView.setText(((SharedPreferences) preferences.c).getInt("blur_amount_drive", 5) + "");
        // The listener receives the label together with code 0; the now-playing screen uses code 1
        // for its bar.
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this, blurTextView, 0));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
