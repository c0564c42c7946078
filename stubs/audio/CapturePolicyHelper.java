// Stand-in for ExoPlayer's audio attributes internals (plain shell).
package audio;

import android.media.AudioAttributes;

public final class CapturePolicyHelper {
    /**
     * Leaves the builder unchanged, where ExoPlayer's helper sets the allowed capture policy on
     * it.
     */
    public static void apply(AudioAttributes.Builder builder, int policy) {
    }
}
