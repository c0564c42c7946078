/*
 * Takes the two outcomes of the player's artwork load for f0_2. a() covers a failure and b(Bitmap)
 * a success, and each sets both the image and the iv_bg_blur cover.
 */
package listener;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import apps.brsradio.co.R;

import lantevik.landalia.activity.NSoftsPlayerActivity;
import ti.f0_2;

/**
 * The "image" player theme: the station's artwork becomes the player's background under the
 * iv_bg_blur cover; when it cannot be loaded the plain shadow shows without the cover.
 */
public final class ArtworkCallback implements f0_2 {
    public final NSoftsPlayerActivity activity;
    public final ImageView imageView;

    public ArtworkCallback(NSoftsPlayerActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void a() {
        imageView.setImageResource(R.drawable.shadow_up_now_play);
        // The cover is switched on every call, so a later success after a failure shows it again.
        activity.findViewById(R.id.iv_bg_blur).setVisibility(View.INVISIBLE);
    }

    @Override
    public void b(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        activity.findViewById(R.id.iv_bg_blur).setVisibility(View.VISIBLE);
    }
}
