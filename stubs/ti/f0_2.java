// Stand-in for Picasso's Target (renamed): a() when the load failed, b(bitmap) when it is loaded.
package ti;

import android.graphics.Bitmap;

/**
 * Picasso's Target also has onPrepareLoad, and its onBitmapLoaded takes a LoadedFrom; this stub
 * has neither.
 */
public interface f0_2 {
    void a();

    void b(Bitmap bitmap);
}
