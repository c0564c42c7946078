/*
 * Action 0 closes the screen. Any other action opens a single-choice dialog whose checked row is
 * the stored theme. A choice stores the matching THEMES entry, sets AppConfig.themeChanged and
 * closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import java.util.Arrays;

import apps.brsradio.co.R;

import config.AppConfig;
import lantevik.landalia.activity.SettingNowPlayingActivity;

/**
 * Now playing settings: 0 back, 1 the player theme chooser, stored as "player_theme" (read by
 * s_2.getPlayerTheme() when the player screen is built).
 */
public final class NowPlayingClickListener implements View.OnClickListener {

    /** Stored values, in the order of R.array.player_themes. */
    public static final String[] THEMES = {"normal", "palette", "blur", "image"};

    public final SettingNowPlayingActivity activity;
    public final int action;

    public NowPlayingClickListener(SettingNowPlayingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            activity.finish();
            return;
        }
        // A stored value that is not in THEMES gives -1, so the dialog opens with no row checked.
        int checked = Arrays.asList(THEMES).indexOf(activity.preferences.getPlayerTheme());
        new AlertDialog.Builder(activity, R.style.dialogTheme)
                .setTitle(R.string.now_playing_theme)
                .setSingleChoiceItems(R.array.player_themes, checked, (dialog, which) -> {
                    ((SharedPreferences.Editor) activity.preferences.d).putString("player_theme", THEMES[which]).apply();
                    // Set on every choice, even when the chosen theme is the one already stored.
                    AppConfig.themeChanged = true;
                    dialog.dismiss();
                })
                .show();
    }
}
