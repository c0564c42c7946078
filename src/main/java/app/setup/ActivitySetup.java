/*
 * Static helpers that act on an Activity's window: bar colours from the theme, layout direction
 * from the default locale, and resizing for the keyboard. Each reads the current state at call
 * time, so later changes to theme or locale are not followed until they are called again.
 */
package app.setup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Locale;

import androidx.nemosofts.theme.ThemeEngine;
import theme.ThemeColors;

/** Window set-up shared by the screens, run after the content view is set. */
public final class ActivitySetup {

    private ActivitySetup() {
    }

    /** Colours the system bars for the light or dark theme. */
    public static void applyTheme(Activity activity) {
        Window window = activity.getWindow();
        // A null theme mode counts as light.
        boolean dark = Boolean.TRUE.equals(new ThemeEngine(activity).getIsThemeMode());
        window.setStatusBarColor(ThemeColors.getBackgroundColor(activity));
        window.setNavigationBarColor(ThemeColors.getBackgroundColor(activity));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes, and the other flags are kept. In light mode the
        // bit asks for dark bar icons on the light background. In dark mode it is cleared.
        decor.setSystemUiVisibility(dark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Lays the screen out right to left for such locales. */
    public static void applyLocale(Activity activity) {
        // For example, a Hebrew or Arabic default locale yields right-to-left, and English yields
        // left-to-right.
        activity.getWindow().getDecorView().setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()));
    }

    /** Form screens: the window shrinks above the keyboard. */
    public static void applyWindowFlags(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
