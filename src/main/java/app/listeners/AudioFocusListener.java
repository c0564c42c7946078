/*
 * Pauses the shared player when audio focus is lost, whether briefly or for good. The pause goes
 * through PlayerService's static members, not through the stored service.
 */
package app.listeners;

import android.media.AudioManager;

import lantevik.landalia.activity.PlayerService;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final PlayerService service;


    public AudioFocusListener(PlayerService service) {
        this.service = service;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only the two loss codes act. Gains and the loss that allows ducking fall through
        // untouched.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:
                // Errors from the player are printed and swallowed, so they never leave the focus
                // callback.
                try {
                    if (PlayerService.exoPlayer.D()) {
                        PlayerService.pause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
