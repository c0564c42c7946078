/*
 * Now-playing settings: onCreate sets up the toolbar, then fills two switches and a blur seek bar
 * from stored preferences. It wires NowPlayingSwitchListener codes 0 and 1,
 * NowPlayingClickListener codes 0 (navigation) and 1 (the ll_now_playing row), and
 * BlurSeekBarListener code 1. The home menu item finishes the screen.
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
import app.listeners.NowPlayingClickListener;
import app.listeners.NowPlayingSwitchListener;
import app.setup.ActivitySetup;

public class SettingNowPlayingActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public s_2 preferences;

    @Override
    public final int j() {
        return R.layout.activity_setting_now_playing;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);

        //Initialize the toolbar
        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        i(toolbar);
        toolbar.setTitle(getResources().getString(com.wortise.ads.R.string.settings));
        if (g() != null) {
            g().e0(true);
            g().f0();
            // The navigation listener is attached only when g() is non-null.
            toolbar.setNavigationOnClickListener(new NowPlayingClickListener(this, 0));
        }

        // Unlike the drive-mode screen, preferences is created after super.onCreate and the
        // toolbar setup.
        preferences = new s_2(this, 2);

        //Assign widgets
        SwitchButton switchButtonVolume = findViewById(R.id.switch_volume);
        // The volume switch takes its state from isVolumeEnabled, while the snow switch reads the
        // raw switch_snow_fall key with a false default.
        switchButtonVolume.setChecked(preferences.isVolumeEnabled());
        switchButtonVolume.setOnCheckedChangeListener(new NowPlayingSwitchListener(this, 0));

        SwitchButton switchButtonSnowFall = findViewById(R.id.switch_snow_fall);
        switchButtonSnowFall.setChecked(((SharedPreferences) preferences.c).getBoolean("switch_snow_fall", false));
        switchButtonSnowFall.setOnCheckedChangeListener(new NowPlayingSwitchListener(this, 1));

        findViewById(R.id.ll_now_playing).setOnClickListener(new NowPlayingClickListener(this, 1));

        TextView blurTextView = findViewById(R.id.tv_blur_now);
        SeekBar blurSeekBar = findViewById(R.id.sb_blur_now);
        // The range is 0 to 80, with 50 used when blur_amount is absent. The label shows the same
        // number as decimal text.
        blurSeekBar.setMax(80);
        blurSeekBar.setProgress(((SharedPreferences) preferences.c).getInt("blur_amount", 50));
        blurTextView.setText(((SharedPreferences) preferences.c).getInt("blur_amount", 50) + "");
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekBarListener(this, blurTextView, 1));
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
