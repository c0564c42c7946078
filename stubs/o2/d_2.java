// Stand-in for AndroidX Palette's Palette.Builder under a renamed class: finds a bitmap's tint colour off the main thread.
package o2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import palette.ColorPalette;
import palette.ColorSwatch;
import palette.ColorTarget;
import palette.PaletteListener;

public class d_2 {
    public final Bitmap bitmap;

    public d_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Generates the palette on a worker thread and hands it to the listener on the main thread. */
    public void b(final PaletteListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // A new thread per call; Palette's async generate runs on an AsyncTask executor instead.
        new Thread(() -> {
            final ColorPalette palette = generate();
            main.post(() -> listener.applyThemeColor(palette));
        }).start();
    }

    /** The tint is the most common colour (in 4-bit steps), weighted towards saturated ones. */
    public ColorPalette generate() {
        // Palette scales to a set pixel area and quantises into several target swatches; here a
        // 48x48 copy feeds one histogram and only TINT is filled.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 48, 48, true);
        Map<Integer, Integer> counts = new HashMap<>();
        long r = 0, g = 0, b = 0;
        int n = 0;
        float[] hsv = new float[3];
        for (int y = 0; y < small.getHeight(); y++) {
            for (int x = 0; x < small.getWidth(); x++) {
                int c = small.getPixel(x, y);
                if (Color.alpha(c) < 128) {
                    continue;
                }
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                n++;
                counts.merge(c & 0xFFF0F0F0, 1, Integer::sum);
            }
        }
        ColorPalette palette = new ColorPalette();
        if (n == 0) {
            return palette;
        }
        int best = 0;
        double bestScore = -1;
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            Color.colorToHSV(e.getKey(), hsv);
            double score = e.getValue() * (0.3 + hsv[1]) * (hsv[2] < 0.15 || hsv[2] > 0.95 ? 0.3 : 1.0);
            if (score > bestScore) {
                bestScore = score;
                best = e.getKey();
            }
        }
        int tint = 0xFF000000 | best;
        palette.swatches.put(ColorTarget.TINT, new ColorSwatch(tint, counts.get(best)));
        palette.centerColor = Color.rgb((int) (r / n), (int) (g / n), (int) (b / n));
        Color.colorToHSV(tint, hsv);
        hsv[2] *= 0.5f;
        palette.bgColor = Color.HSVToColor(hsv);
        return palette;
    }
}
