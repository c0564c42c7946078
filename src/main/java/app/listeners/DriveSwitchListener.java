/*
 * Writes each switch's checked state under the key chosen by action, through the activity's shared
 * editor d. The write happens on every change.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import lantevik.landalia.activity.SettingDriveModeActivity;

/**
 * Drive mode switches, stored for DriveModeActivity: 0 "switch_color_drive", 1 "drive_snow_fall",
 * 2 "drive_screen" (keep the screen on).
 */
public final class DriveSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingDriveModeActivity activity;
    public final int action;

    public DriveSwitchListener(SettingDriveModeActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String key;
        switch (action) {
            case 0:
                key = "switch_color_drive";
                break;
            case 1:
                key = "drive_snow_fall";
                break;
            // Any action other than 0 or 1 writes "drive_screen".
            default:
                key = "drive_screen";
                break;
        }
        ((SharedPreferences.Editor) activity.preferences.d).putBoolean(key, isChecked).apply();
    }
}
