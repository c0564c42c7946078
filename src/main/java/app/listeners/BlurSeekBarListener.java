/*
 * Shows each seek bar value in its label and stores it through the activity's shared editor d.
 * action chooses which activity type the activity is cast to and which key is written. Only the
 * now playing bar sets AppConfig.themeChanged.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.media.session.s_2;
import android.widget.SeekBar;
import android.widget.TextView;

import config.AppConfig;
import lantevik.landalia.activity.SettingDriveModeActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;

/**
 * Blur amount bars: 0 drive mode ("blur_amount_drive"), 1 now playing ("blur_amount"). Each change
 * is shown in the label and stored.
 */
public final class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final Activity activity;
    public final TextView label;
    public final int action;

    public BlurSeekBarListener(Activity activity, TextView label, int action) {
        this.activity = activity;
        this.label = label;
        this.action = action;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for programmatic changes alike, because fromUser is never
        // checked.
        label.setText(String.valueOf(progress));
        // The activity must be of the type that matches action, or the cast throws
        // ClassCastException.
        s_2 preferences = action == 0 ? ((SettingDriveModeActivity) activity).preferences
                : ((SettingNowPlayingActivity) activity).preferences;
        ((SharedPreferences.Editor) preferences.d)
                .putInt(action == 0 ? "blur_amount_drive" : "blur_amount", progress).apply();
        // The drive mode bar never sets this flag.
        if (action == 1) AppConfig.themeChanged = true;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
