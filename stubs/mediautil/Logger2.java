// Stand-in for ExoPlayer's renamed assertion and bundle helpers (plain shell).
package mediautil;

import collect.ArrayFrozenList;
import java.util.List;
import media.BundleCreator;

public final class Logger2 {
    /**
     * Never throws here, unlike ExoPlayer's check.
     */
    public static void checkArgument(boolean condition) {
    }

    public static ArrayFrozenList fromBundleList(BundleCreator creator, List bundles) {
        return null;
    }

    public static void checkState(boolean expression) {
    }

    public static void logError(String tag, String message, Throwable error) {
    }
}
