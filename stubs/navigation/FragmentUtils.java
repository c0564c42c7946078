// Stand-in for AndroidX Fragment's renamed transaction helpers (and a string helper) used by the app's search.
package navigation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** A new transaction on the manager. */
    public static FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager host) {
        return manager.beginTransaction();
    }

    /** The text followed by the value. */
    public static String join(long value, String text) {
        return text + value;
    }
}
