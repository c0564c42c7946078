/*
 * Stores each switch state under its key through the shared editor d. Any action other than 0
 * writes "switch_snow_fall".
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import config.AppConfig;
import lantevik.landalia.activity.SettingNowPlayingActivity;

/**
 * Now playing switches, stored for the player: 0 "switch_volume" (the volume bar), 1
 * "switch_snow_fall".
 */
public final class NowPlayingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingNowPlayingActivity activity;
    public final int action;

    public NowPlayingSwitchListener(SettingNowPlayingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String key = action == 0 ? "switch_volume" : "switch_snow_fall";
        ((SharedPreferences.Editor) activity.preferences.d).putBoolean(key, isChecked).apply();
        // Set on every toggle of either switch.
        AppConfig.themeChanged = true;
    }
}
