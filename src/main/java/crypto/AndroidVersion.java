/*
 * Reads the API level once, when the class loads; the value stays fixed for the life of the
 * process.
 */
package crypto;

import android.os.Build;

/** The running Android API level, read by the key set-up. */
public final class AndroidVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private AndroidVersion() {
    }
}
