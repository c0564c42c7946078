// Stand-in for Picasso (renamed): fetches, decodes, resizes and caches images off the main thread.
package ti;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class v_2 {
    private static v_2 instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, 32L * 1024 * 1024)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /** The latest request key of each target (main thread only); an older load for it is dropped. */
    private final Map<Object, String> pending = new WeakHashMap<>();

    /** The shared instance. */
    public static synchronized v_2 d() {
        if (instance == null) {
            instance = new v_2();
        }
        return instance;
    }

    /** A request for the image at the URL (a local path also works). */
    public b0_2 e(String url) {
        return new b0_2(url);
    }

    interface Delivery {
        void deliver(Bitmap bitmap);
    }

    /** Cancels what the target waits for; returns the cached bitmap for the key, or null. */
    Bitmap start(Object target, String key) {
        if (key == null) {
            pending.remove(target);
            return null;
        }
        Bitmap cached = cache.get(key);
        if (cached != null) {
            pending.remove(target);
        } else {
            pending.put(target, key);
        }
        return cached;
    }

    /** Loads in the background, then delivers on the main thread if the target still waits for it. */
    void load(b0_2 request, String key, Object target, Delivery delivery) {
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(fetch(request.url), request.b.width, request.b.height, request.centerCrop);
            } catch (Exception | OutOfMemoryError e) {
                Log.w("ImageLoader", "load failed: " + request.url, e);
            }
            final Bitmap result = bitmap;
            main.post(() -> {
                if (!key.equals(pending.get(target))) {
                    return;
                }
                pending.remove(target);
                if (result != null) {
                    cache.put(key, result);
                }
                delivery.deliver(result);
            });
        });
    }

    private static byte[] fetch(String url) throws IOException {
        // Only paths starting with a slash, or URLs that java.net.URL can open, are read here,
        // whereas Picasso also loads content and android.resource URIs.
        URLConnection connection = url.startsWith("/")
                ? new File(url).toURI().toURL().openConnection() : new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        if (connection instanceof HttpURLConnection) {
            int code = ((HttpURLConnection) connection).getResponseCode();
            if (code >= 300) {
                ((HttpURLConnection) connection).disconnect();
                throw new IOException("HTTP " + code);
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Bitmap decode(byte[] data, int width, int height, boolean centerCrop) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A size is applied here only when both sides are positive, whereas Picasso also resizes
        // when one side is zero and keeps the aspect ratio.
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            options.inJustDecodeBounds = false;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        if (centerCrop) {
            float scale = Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
            int cropWidth = Math.max(1, Math.min(bitmap.getWidth(), Math.round(width / scale)));
            int cropHeight = Math.max(1, Math.min(bitmap.getHeight(), Math.round(height / scale)));
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2,
                    (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
