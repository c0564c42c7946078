// Stand-in for ExoPlayer's renamed MediaCodecInfo (plain shell).
package codecs;

import media.TrackFormat;

public class CodecInfo {
    public String mimeType;

    /**
     * Always false here, where ExoPlayer tests the format against the codec.
     */
    public boolean supportsFormat(TrackFormat format, boolean strict) {
        return false;
    }
}
