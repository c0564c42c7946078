// Stand-in for AndroidX core's renamed font request callback (plain shell).
package fonts;

import android.graphics.Typeface;

public interface FontReadyCallback {
    void onFontReady(Typeface typeface);
}
