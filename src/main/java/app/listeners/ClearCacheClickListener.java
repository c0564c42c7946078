/*
 * On click, shows the activity's clearing dialog and deletes the cache contents on a background
 * thread. It then measures what is left, and back on the UI thread it dismisses the dialog and
 * writes the new size in bytes.
 */
package app.listeners;

import android.view.View;

import java.io.File;

import lantevik.landalia.activity.SettingActivity;

/**
 * The settings screen's clear-cache click (kind 8): empties the internal and external cache in
 * the background behind the clearing dialog, then shows the new size.
 */
public final class ClearCacheClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final int kind;

    public ClearCacheClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Deletes what is under dir, leaving dir itself. */
    public static void deleteContents(File dir) {
        // A null directory, or one whose listing fails, gives null here, so the method returns
        // without doing anything.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Children are removed first, because File.delete only removes an empty directory.
                deleteContents(f);
            }
            // The result of delete is ignored. Files that remain are counted in the size measured
            // afterwards.
            f.delete();
        }
    }

    @Override
    public void onClick(View v) {
        activity.clearCacheDialog.show();
        new Thread(() -> {
            deleteContents(activity.getCacheDir());
            deleteContents(activity.getExternalCacheDir());
            // Measured after deleting, so the label shows whatever is left over.
            long size = SettingActivity.getDirectorySize(activity.getCacheDir())
                    + SettingActivity.getDirectorySize(activity.getExternalCacheDir());
            // The dialog and the label may only be touched on the UI thread.
            activity.runOnUiThread(() -> {
                activity.clearCacheDialog.dismiss();
                // Example: a size of 0 or less shows "0 Bytes", and 2048 shows "2048 Bytes".
                activity.cacheSizeView.setText(size <= 0 ? "0 Bytes" : size + " Bytes");
            });
        }).start();
    }
}
