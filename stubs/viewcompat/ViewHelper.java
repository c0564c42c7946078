// Stand-in for AndroidX core's renamed ViewCompat animation helper (plain shell).
package viewcompat;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewHelper {
    /**
     * Returns null here, whereas ViewCompat.animate always returns an animator for the view.
     */
    public static ViewPropertyAnimator animate(View view) {
        return null;
    }
}
