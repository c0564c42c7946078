/*
 * doInBackground runs off the main thread: it downloads and decodes the image at the first URL,
 * shrinks it to 100 pixels wide and box-blurs it. onPostExecute then sets the result on the
 * ImageView on the main thread. The blur strength is read from settings once, in the constructor.
 * blur runs pass twice, first along rows and then along columns, and each pass averages every
 * channel over a window.
 */
package tasks;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.media.session.s_2;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * The player's blurred background (player theme "blur"): loads the artwork, blurs it by the
 * "blur_amount" setting (0 to 80, default 50) and shows it in the view.
 */
public final class BlurImageTask extends AsyncTask<String, Void, Bitmap> {

    public final ImageView imageView;
    /**
     * The radius actually used is blurAmount / 8 by integer division: the default 50 gives 6, and
     * any value under 8 gives 0, which skips blurring.
     */
    public final int blurAmount;

    public BlurImageTask(ImageView imageView) {
        this.imageView = imageView;
        this.blurAmount = ((SharedPreferences) new s_2(imageView.getContext(), 2).c).getInt("blur_amount", 50);
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        try (InputStream in = new URL(urls[0]).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream gives null for data it cannot decode, and then nothing is shown.
            if (bitmap == null) {
                return null;
            }
            // Blurred small (100 px wide): the view scales it up.
            int height = Math.max(1, bitmap.getHeight() * 100 / bitmap.getWidth());
            return blur(Bitmap.createScaledBitmap(bitmap, 100, height, true), blurAmount / 8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /** Box blur of the given radius, across then down. */
    public static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth(), h = source.getHeight();
        // ARGB ints in row-major order, w per row.
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius > 0) {
            pixels = pass(pass(pixels, w, h, radius, 1, w), w, h, radius, w, 1);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Averages each pixel with radius neighbours along a line (step apart; lines are next apart). */
    private static int[] pass(int[] in, int w, int h, int radius, int step, int next) {
        // For rows each line holds w pixels and there are h lines; for columns it is the reverse.
        int len = step == 1 ? w : h, lines = step == 1 ? h : w;
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int base = line * next;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n counts only real neighbours. With
                // radius 6 the first pixel averages 7 values and an inner pixel 13.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++, n++) {
                    int p = in[base + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                }
                // Each channel average is truncated by integer division, and alpha is blurred like
                // the colours.
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
