// Stand-in for ExoPlayer's PlayerNotificationManager.BitmapCallback (renamed): hands in a large icon loaded later.
package icons;

import android.graphics.Bitmap;

public interface IconCallback {
    void onBitmap(Bitmap bitmap);
}
