/*
 * Binds an Android Equalizer to the player's audio session and lets the user edit it. attach keeps
 * one static Equalizer per session and rebuilds it from the stored levels and enabled flag when
 * the session changes. The screen then builds a label and a SeekBar for each band; each change
 * applies at once and is written to the "equalizer" preferences, which attach reads the next time.
 * The screen closes when no player exists.
 */
package lantevik.landalia.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import apps.brsradio.co.R;

import app.setup.ActivitySetup;

/**
 * The equalizer of the playing sound: on/off and one bar per band. The equalizer stays on the
 * player's audio session after the screen closes, and its settings are kept for the next session.
 */
public class EqualizerActivity extends AppCompatActivity {

    public static Equalizer equalizer;
    /**
     * The audio session the static equalizer was built for; attach compares against it.
     */
    private static int session;
    public SharedPreferences preferences;

    @Override
    public int j() {
        return R.layout.activity_equalizer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);
        preferences = getSharedPreferences("equalizer", MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.toolbar_equalizer);
        i(toolbar);
        toolbar.setTitle(R.string.equalizer);
        if (g() != null) {
            g().e0(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        // Without a player there is no audio session to attach to, so the screen finishes before
        // any view is filled.
        if (PlayerService.exoPlayer == null) {
            finish();
            return;
        }
        Equalizer eq = attach(this, PlayerService.exoPlayer.getAudioSessionId());

        Switch enable = findViewById(R.id.switch_equalizer);
        enable.setChecked(eq.getEnabled());
        enable.setOnCheckedChangeListener((button, checked) -> {
            eq.setEnabled(checked);
            preferences.edit().putBoolean("enabled", checked).apply();
        });

        LinearLayout bands = findViewById(R.id.ll_equalizer_bands);
        // Levels are in millibels, with range[0] the minimum and range[1] the maximum. The bar
        // runs from 0 to their span, so with -1500..1500 its max is 3000 and a level of 0 sits at
        // 1500.
        short[] range = eq.getBandLevelRange();
        for (short band = 0; band < eq.getNumberOfBands(); band++) {
            final short b = band;
            TextView label = new TextView(this);
            // getCenterFreq returns milliHertz, so dividing by 1000 gives Hertz: 60000 is shown as
            // 60.
            label.setText(getString(R.string.equalizer_band, eq.getCenterFreq(band) / 1000));
            SeekBar bar = new SeekBar(this);
            bar.setMax(range[1] - range[0]);
            bar.setProgress(eq.getBandLevel(band) - range[0]);
            // The listener is attached after setProgress, so the starting position writes nothing
            // back.
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress is shifted back by the minimum: progress 2000 with a minimum of
                    // -1500 gives level 500.
                    short level = (short) (progress + range[0]);
                    eq.setBandLevel(b, level);
                    // Saved under "band" plus the index, the same keys attach reads for the next
                    // session.
                    preferences.edit().putInt("band" + b, level).apply();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bands.addView(label);
            bands.addView(bar);
        }
    }

    /** The equalizer of the session, made once per session with the kept settings. */
    public static Equalizer attach(Context context, int audioSession) {
        // The same session returns the existing instance, which keeps the user's live changes.
        if (equalizer != null && session == audioSession) {
            return equalizer;
        }
        if (equalizer != null) {
            // A previous session's equalizer is released before a new one replaces it.
            equalizer.release();
        }
        SharedPreferences saved = context.getSharedPreferences("equalizer", MODE_PRIVATE);
        // Built with priority 0. Bands with no saved level start at 0, and the equalizer starts
        // off unless "enabled" was stored.
        equalizer = new Equalizer(0, audioSession);
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            equalizer.setBandLevel(band, (short) saved.getInt("band" + band, 0));
        }
        equalizer.setEnabled(saved.getBoolean("enabled", false));
        session = audioSession;
        return equalizer;
    }
}
