// Stand-in for ExoPlayer's renamed ColorInfo (plain shell).
package video;

import media.BundleCreator;
import media.Bundled;

public class ColorDetails implements Bundled {
    public static final String KEY_COLOR_SPACE = "";
    public static final String KEY_COLOR_RANGE = "";
    public static final String KEY_COLOR_TRANSFER = "";
    public static final String KEY_HDR_INFO = "";
    public static final BundleCreator CREATOR = null;

    /**
     * The arguments are dropped here, whereas ExoPlayer's ColorInfo keeps them in public fields.
     */
    public ColorDetails(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
    }
}
