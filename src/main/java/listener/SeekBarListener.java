/*
 * Serves both the player's volume bar and its seek bar. It reads NSoftsPlayerActivity's
 * audioManager, handler and progressTask and PlayerService's static instance and player.
 */
package listener;

import android.media.AudioManager;
import android.widget.SeekBar;

import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.PlayerService;

/**
 * The player screen's bars: kind 0 the volume bar sets the music volume, kind 1 the seek bar
 * moves the playing item to the chosen share of its length when the finger lifts.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final NSoftsPlayerActivity activity;
    public final int kind;

    public SeekBarListener(NSoftsPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by code are skipped, so showing the current volume does not write it back.
        if (kind == 0 && fromUser) {
            // Flag 0 sets the volume without showing the system volume panel.
            activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (kind == 1) {
            // The progress loop would move the thumb under the finger.
            activity.handler.removeCallbacks(activity.progressTask);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Nothing seeks while the service or its player is absent.
        if (kind == 1 && PlayerService.getInstance() != null && PlayerService.exoPlayer != null) {
            long total = PlayerService.getInstance().getTotalDuration();
            // The bar runs 0 to 100 as a percentage. For example, 40 on a 300000 ms item seeks to
            // 120000 ms; multiplying first keeps the integer division exact.
            PlayerService.exoPlayer.seekTo(total * seekBar.getProgress() / 100);
            activity.updateProgress();
        }
    }
}
