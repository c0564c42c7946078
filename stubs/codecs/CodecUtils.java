// Stand-in for ExoPlayer's renamed MediaCodecUtil (plain shell).
package codecs;

import media.TrackFormat;

public final class CodecUtils {
    public static String resolveMimeType(TrackFormat format) {
        return null;
    }
}
