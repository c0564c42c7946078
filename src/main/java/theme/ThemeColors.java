/*
 * Each getter picks a fixed colour by asking ThemeEngine whether dark mode is on, and a null
 * answer counts as light. A new engine is created on every call, so a theme change shows up on the
 * next call without any caching.
 */
package theme;

import android.content.Context;
import android.graphics.Color;

import androidx.nemosofts.theme.ThemeEngine;

/** Colours of the light and dark themes that the code sets by hand. */
public final class ThemeColors {
    /**
     * Parsed once when the class loads and used unchanged in both themes.
     */
    private static final int ACCENT = Color.parseColor("#E53935");

    private ThemeColors() {
    }

    private static boolean isDark(Context context) {
        return Boolean.TRUE.equals(new ThemeEngine(context).getIsThemeMode());
    }

    public static int getBackgroundColor(Context context) {
        return isDark(context) ? Color.parseColor("#121212") : Color.WHITE;
    }

    /** Icon tint on the player. */
    public static int getTintColor(Context context) {
        return isDark(context) ? Color.WHITE : Color.parseColor("#212121");
    }

    /** Text of the choices that are not selected. */
    public static int getTextColor(Context context) {
        return isDark(context) ? Color.parseColor("#E0E0E0") : Color.parseColor("#424242");
    }

    /** Background of the list row that is playing. */
    public static int getRowSelectedColor(Context context) {
        // The accent with partial alpha, stronger in the dark theme (0x33) than in the light one
        // (0x1F).
        return isDark(context) ? Color.parseColor("#33E53935") : Color.parseColor("#1FE53935");
    }

    /** Title of the list row that is playing. */
    public static int getTitleSelectedColor(Context context) {
        // The same accent in both themes.
        return ACCENT;
    }

    /** Title of the other list rows. */
    public static int getTitleColor(Context context) {
        return isDark(context) ? Color.WHITE : Color.parseColor("#212121");
    }
}
