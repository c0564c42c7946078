// Stand-in for Glide's renamed Downsampler.DecodeCallbacks (plain shell).
package imagedecode;

import android.graphics.Bitmap;

import bitmappool.BitmapRecycler;

public interface DecodeListener {
    void onDecodeComplete(Bitmap bitmap, BitmapRecycler pool);

    void onBoundsObtained();
}
