// Stand-in for Glide's renamed BitmapPool (plain shell).
package bitmappool;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    void put(Bitmap bitmap);
}
