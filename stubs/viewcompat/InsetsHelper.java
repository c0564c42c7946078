// Stand-in for AndroidX core's renamed ViewCompat insets helper (plain shell).
package viewcompat;

import android.view.View;

public final class InsetsHelper {
    /**
     * Does nothing here, whereas ViewCompat asks the view to apply window insets again.
     */
    public static void requestApplyInsets(View view) {
    }
}
