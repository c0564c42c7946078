// Stand-in for ExoPlayer's renamed ads configuration (plain shell).
package media;

import support.SlotHolder;

public class AdSettings implements Bundled {
    public static final String KEY_AD_TAG_URI = "";
    public static final BundleCreator CREATOR = null;

    public AdSettings(SlotHolder builder) {
    }
}
