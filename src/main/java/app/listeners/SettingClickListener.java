/*
 * Maps each action number to one settings step. A step either finishes the screen, applies a theme
 * through SettingActivity.applyTheme, starts another screen, or opens a page in WebActivity. The
 * listener holds no state beyond the activity and the action.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import apps.brsradio.co.R;

import lantevik.landalia.activity.AboutUsActivity;
import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SettingDriveModeActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import lantevik.landalia.activity.WebActivity;

/**
 * Clicks of the settings screen: 0 back, 1 to 4 the theme pages (classic, dark grey, dark blue,
 * dark), 5 to 8 the notifications, now playing, drive mode and about screens, 9 to 11 the privacy,
 * terms and privacy data pages.
 */
public final class SettingClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final int action;

    public SettingClickListener(SettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Only the classic theme passes false; the dark themes pass true with an index.
                // The index order is 0 classic, 2 dark grey, 3 dark blue and 1 dark, which is not
                // the order of the actions.
                activity.applyTheme(false, 0);
                break;
            case 2:
                activity.applyTheme(true, 2);
                break;
            case 3:
                activity.applyTheme(true, 3);
                break;
            case 4:
                activity.applyTheme(true, 1);
                break;
            case 5:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, SettingNowPlayingActivity.class));
                break;
            case 7:
                activity.startActivity(new Intent(activity, SettingDriveModeActivity.class));
                break;
            case 8:
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                break;
            case 9:
                openPage("https://app.example/privacy_policy.php", R.string.privacy_policy);
                break;
            case 10:
                openPage("https://app.example/terms.php", R.string.terms_and_conditions);
                break;
            // Any action above 10, and any negative one, lands here and opens the privacy data
            // page.
            default:
                openPage("https://app.example/data_deletion.php", R.string.privacy_data);
                break;
        }
    }

    /**
     * The page address and its localized title travel to WebActivity as the "web_url" and
     * "page_title" extras.
     */
    private void openPage(String url, int titleRes) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("page_title", activity.getString(titleRes));
        activity.startActivity(intent);
    }
}
