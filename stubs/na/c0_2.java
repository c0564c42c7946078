// Stand-in for ExoPlayer's Util under an obfuscated name (plain shell).
package na;

import android.content.Context;
import android.os.Build;

public final class c0_2 {
    public static final int a = Build.VERSION.SDK_INT;

    public static String B(Context context, String applicationName) {
        return applicationName;
    }

    public static int j(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
