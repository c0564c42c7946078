// Stand-in for Picasso's RequestCreator (renamed): resize, centre crop, placeholder, load into a view or target.
package ti;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class b0_2 {
    /** The target size; b.a(width, height) resizes. */
    public final Size b = new Size();
    final String url;
    boolean centerCrop;
    private int placeholder;

    b0_2(String url) {
        // An empty URL counts as no image here, whereas Picasso throws IllegalArgumentException
        // for an empty path.
        this.url = url == null || url.isEmpty() ? null : url;
    }

    public static final class Size {
        int width;
        int height;

        public Size a(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }

    /** Centre crop to the resize size. */
    public b0_2 a() {
        // Without a resize size the crop is silently dropped here, whereas Picasso throws
        // IllegalStateException.
        centerCrop = true;
        return this;
    }

    /** The drawable shown while loading. */
    public b0_2 f(int placeholderRes) {
        placeholder = placeholderRes;
        return this;
    }

    private String key() {
        return url == null ? null : url + "|" + b.width + "x" + b.height + (centerCrop ? "|crop" : "");
    }

    /** Loads into the view; the callback (may be null) hears onSuccess or onError on the main thread. */
    public void d(ImageView view, g callback) {
        v_2 loader = v_2.d();
        String key = key();
        Bitmap cached = loader.start(view, key);
        if (cached != null) {
            view.setImageBitmap(cached);
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
        if (key == null) {
            return;
        }
        loader.load(this, key, view, bitmap -> {
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.onSuccess();
                }
            } else if (callback != null) {
                callback.onError();
            }
        });
    }

    /** Loads for the target: b(bitmap) on success, a() on failure, on the main thread. */
    public void e(f0_2 target) {
        v_2 loader = v_2.d();
        String key = key();
        Bitmap cached = loader.start(target, key);
        if (cached != null) {
            target.b(cached);
            return;
        }
        if (key == null) {
            // With no URL the target hears failure here, whereas Picasso only calls onPrepareLoad.
            target.a();
            return;
        }
        loader.load(this, key, target, bitmap -> {
            if (bitmap != null) {
                target.b(bitmap);
            } else {
                target.a();
            }
        });
    }
}
