/*
 * Copies a stream's raw bytes into a file on its own thread, one recording at a time. The
 * constructor stops the current recording and takes its place, and start names the file and
 * launches the thread. stopRecording raises the volatile flag that the copy loop checks.
 */
package recorder;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import config.AppConfig;

/**
 * One recording of the playing station: RecorderLoadTask mode 4 starts it, and its thread copies
 * the stream's bytes into a file of the app's storage until stopRecording() or the stream's end.
 */
public final class RecorderManager implements Runnable {

    private static volatile RecorderManager current;
    public final Context context;
    public volatile boolean stopped;
    public String url;
    public File file;

    public RecorderManager(Activity activity) {
        this.context = activity.getApplicationContext();
        stopRecording();
        current = this;
    }

    /** The folder that holds the recordings. */
    public static File folder(Context context) {
        File dir = new File(context.getFilesDir(), "recordings");
        dir.mkdirs();
        return dir;
    }

    /** Names the file after the station (and the stream's extension) and starts copying. */
    public void start(String url, String title) {
        this.url = url;
        String path = Uri.parse(url).getLastPathSegment();
        // The extension keeps its dot, so "live.aac" gives ".aac"; a name with no dot, a leading
        // dot or no path gives ".mp3".
        String ext = path != null && path.lastIndexOf('.') > 0 ? path.substring(path.lastIndexOf('.')) : ".mp3";
        // Runs of anything but letters and digits become "_", and the millisecond time keeps names
        // apart, so "Jazz FM" gives "Jazz_FM_" followed by the time and the extension.
        file = new File(folder(context), title.replaceAll("[^\\p{L}\\p{N}]+", "_") + "_" + System.currentTimeMillis() + ext);
        new Thread(this, "recorder").start();
    }

    @Override
    public void run() {
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // The flag is checked only between reads, so a stop waits for the current read to
            // return.
            while (!stopped && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // A failure ends the recording, and what was written so far stays in the file.
            e.printStackTrace();
        }
    }

    /** Stops the running recording, if any. */
    public static void stopRecording() {
        RecorderManager manager = current;
        if (manager != null) {
            manager.stopped = true;
        }
        current = null;
        // isRecording is cleared at once, before the thread has seen the flag.
        AppConfig.isRecording = false;
    }
}
