// Stand-in for ExoPlayer's renamed Bundleable.Creator (plain shell).
package media;

import android.os.Bundle;

public interface BundleCreator {
    Bundled fromBundle(Bundle bundle);
}
