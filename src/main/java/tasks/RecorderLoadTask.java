/*
 * One AsyncTask class covers three jobs selected by mode, and activity is cast to the owner type
 * that mode expects. onPreExecute shows the recorder's progress bar for mode 2. doInBackground
 * does the work off the main thread, and onPostExecute applies the result on the main thread.
 * Modes 1 and 4 rely on the shared AppConfig playList and playPosition to name the current
 * station. Mode 4 produces no result, so nothing happens after it.
 */
package tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import app.callbacks.MultiCallback;
import app.radio.ui2.RecordingsAdapter;
import config.AppConfig;
import items.ItemRecorder;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RecorderActivity;
import models.StationItem;
import recorder.RecorderManager;

/**
 * The recorder's background work, picked by mode: 1 loads the playing station's artwork for the
 * player notification (owner PlayerService), 2 lists the recordings (owner RecorderActivity),
 * 4 starts recording the playing station (owner RecorderManager).
 */
public final class RecorderLoadTask extends AsyncTask<String, Void, Object> {

    /**
     * Despite its name this is the owner: a PlayerService, RecorderActivity or RecorderManager,
     * depending on mode.
     */
    public final Object activity;
    public final int mode;

    public RecorderLoadTask(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        if (mode == 2) {
            ((RecorderActivity) activity).progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Object doInBackground(String... strings) {
        try {
            // With an empty play list station is null, so modes 1 and 4 throw a
            // NullPointerException; the outer catch swallows it and the task returns null.
            StationItem station = AppConfig.playList.isEmpty() ? null : (StationItem) AppConfig.playList.get(AppConfig.playPosition);
            if (mode == 1) {
                try (InputStream in = new URL(station.imageUrl).openStream()) {
                    // Returns null for data that cannot be decoded, and onPostExecute then leaves
                    // the artwork as it was.
                    return BitmapFactory.decodeStream(in);
                }
            } else if (mode == 4) {
                ((RecorderManager) activity).start(station.url, station.title);
            } else {
                // Every mode other than 1 and 4 lists the recordings folder.
                ArrayList<ItemRecorder> list = new ArrayList<>();
                // listFiles returns null when the folder is missing or unreadable, and the list
                // then stays empty.
                File[] files = RecorderManager.folder((Context) activity).listFiles();
                if (files != null) {
                    // Newest first.
                    Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                    for (File file : files) {
                        // Each entry keeps the file's name and its full path.
                        list.add(new ItemRecorder(file.getName(), file.getAbsolutePath()));
                    }
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after mode 4 and after any caught failure.
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(Object result) {
        // A null bitmap from mode 1 is ignored, so the previous artwork stays.
        if (mode == 1 && result != null) {
            PlayerService service = (PlayerService) activity;
            service.artwork = (Bitmap) result;
            // The callback is optional: when set it gets the bitmap at once; otherwise only the
            // artwork field is updated.
            if (service.iconCallback != null) {
                service.iconCallback.onBitmap((Bitmap) result);
            }
        } else if (mode == 2) {
            RecorderActivity recorderActivity = (RecorderActivity) activity;
            // Cleared even when loading failed, in which case the screen shows no recordings.
            recorderActivity.recordings.clear();
            if (result != null) {
                recorderActivity.recordings.addAll((ArrayList<ItemRecorder>) result);
            }
            // A new adapter is built on every load rather than notifying the old one; its
            // MultiCallback gets this task and variant 3.
            recorderActivity.recordingsAdapter = new RecordingsAdapter(recorderActivity, recorderActivity.recordings,
                    new MultiCallback(this, 3));
            recorderActivity.recordingsView.setAdapter(recorderActivity.recordingsAdapter);
            // Called after the adapter is set, so the empty state matches the new list.
            recorderActivity.updateEmptyState();
        }
    }
}
