/*
 * Plays the home screen's queue through PlayerService and checks that the players follow it. It
 * covers buffering then playing events on the EventBus, the mini and full players and the
 * notification for a live station, and next and previous with wrap-around, pause and stop. It also
 * covers a podcast's length and progress through to the next item, pausing on audio-focus loss,
 * and a stream that cannot be opened. Each test taps an item, then runService hands the intents to
 * the service.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apps.brsradio.co.R;
import app.home.HomeFragment;
import common.BufferEvent;
import config.AppConfig;
import lantevik.landalia.activity.PlayerService;
import models.StationItem;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import q8.a0_2;

/** The queue plays in PlayerService and the mini and full players follow it. */
public class PlayerTest extends PlayerTestBase {

    /** Notes the buffer and play events the service posts. */
    public static final class BufferEvents {
        /**
         * Holds events in arrival order, each as an "action=state" string.
         */
        public final List<String> seen = new ArrayList<>();

        /**
         * MAIN thread mode delivers on the main looper, so events arrive while the test idles it.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onBufferChange(BufferEvent event) {
            seen.add(event.action + "=" + event.state);
        }
    }

    @Test
    public void aTappedStationIsReadAndShownBufferingThenPlaying() throws Exception {
        BufferEvents events = new BufferEvents();
        // Registered before the tap so the first buffer event is caught, and unregistered once
        // playing so later events leave the list alone.
        EventBus.getDefault().register(events);
        tapOnHome("Lisbon Jazz");
        assertNotNull(PlayerService.getInstance());
        waitFor(PlayerService::isPlaying);
        EventBus.getDefault().unregister(events);
        assertEquals("buffer=true", events.seen.get(0));
        // If buffering=false is missing, indexOf gives -1 and the check fails.
        assertTrue(events.seen.indexOf("buffering=false") > events.seen.indexOf("buffering=true"));
        assertEquals("play=true", events.seen.get(events.seen.size() - 1));

        assertTrue(PlayerService.exoPlayer.s() > 0);
        assertEquals(View.INVISIBLE, activity.musicLoading.getVisibility());
        assertEquals(View.VISIBLE, activity.musicPlay.getVisibility());
        assertEquals("Lisbon Jazz", title());
        assertTrue(activity.minTitle.getText().toString().startsWith("Lisbon Jazz"));
        // "2/4" is index 1 counted from one, out of the four stations in the queue.
        assertEquals("2/4", activity.musicSongCount.getText().toString());
        // iv_open_player opens the full player and hides the mini header; iv_open_player_2 closes
        // it again.
        activity.findViewById(R.id.iv_open_player).performClick();
        assertEquals(View.INVISIBLE, activity.minHeader.getVisibility());
        activity.findViewById(R.id.iv_open_player_2).performClick();
        assertEquals(View.VISIBLE, activity.minHeader.getVisibility());
        // A station is live: no length, so the radio controls show and the progress hides.
        assertEquals(0, PlayerService.getInstance().getTotalDuration());
        assertTrue(AppConfig.isRadio);
        assertEquals(View.VISIBLE, activity.ratingMusic.getVisibility());
        assertEquals(View.INVISIBLE, activity.mediaSeekBar.getVisibility());

        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Lisbon Jazz", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void nextPreviousToggleAndStopMoveThroughTheQueue() throws Exception {
        tapOnHome("Lisbon Jazz");
        waitFor(PlayerService::isPlaying);

        activity.minNext.performClick();
        runService();
        waitFor(() -> PlayerService.isPlaying() && "Maple Pop".equals(title()));
        // Next from index 1 makes the player's current item 2, which is Maple Pop.
        assertEquals(2, PlayerService.exoPlayer.currentItemIndex());

        // Previous from the first station wraps to the last one.
        for (int i = 0; i < 3; i++) {
            // Three steps back from index 2 go 2 to 1, 1 to 0, then 0 wraps to 3, Coast Classics,
            // the last of four.
            activity.musicPrevious.performClick();
            runService();
        }
        waitFor(() -> PlayerService.isPlaying() && "Coast Classics".equals(title()));
        assertEquals(3, AppConfig.playPosition);

        activity.minPlay.performClick();
        runService();
        idle();
        assertFalse(PlayerService.isPlaying());
        assertEquals("Play", activity.musicPlay.getContentDescription());
        activity.musicPlay.performClick();
        runService();
        waitFor(PlayerService::isPlaying);

        // ACTION_STOP goes straight to the service; afterwards the player is idle, the service has
        // stopped itself and no notification is left.
        activity.startService(new Intent(activity, PlayerService.class).setAction("action.ACTION_STOP"));
        runService();
        idle();
        assertFalse(PlayerService.isPlaying());
        assertEquals(a0_2.STATE_IDLE, PlayerService.exoPlayer.getPlaybackState());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(0, shadowOf(activity.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void aPodcastHasItsLengthProgressAndGoesOnToTheNextOne() throws Exception {
        tapOnHome("Inside the Studio");
        waitFor(PlayerService::isPlaying);
        assertFalse(AppConfig.isRadio);
        // The podcast reports 4000 ms, which the total-time label shows as 0:04.
        assertEquals(4000, PlayerService.getInstance().getTotalDuration());
        assertEquals(View.VISIBLE, activity.mediaSeekBar.getVisibility());

        // After two seconds of looper time, y() must have risen by exactly 2000.
        long start = PlayerService.exoPlayer.y();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(start + 2000, PlayerService.exoPlayer.y());
        assertEquals("0:04", activity.musicTotalTime.getText().toString());
        // Two of four seconds have passed, so the seek bar must be at 25 or more.
        assertTrue(activity.seekMusic.getProgress() >= 25);

        // The seek bar moves the position; at the end the next podcast of the queue plays.
        activity.seekMusic.setProgress(75);
        // onStopTrackingTouch is what follows the progress of 75; y() must then reach at least
        // 3000, three quarters of 4000.
        shadowOf(activity.seekMusic).getOnSeekBarChangeListener().onStopTrackingTouch(activity.seekMusic);
        waitFor(() -> PlayerService.exoPlayer.y() >= 3000);
        waitFor(() -> "Jazz Stories".equals(title()));
        assertEquals(1, AppConfig.playPosition);
    }

    @Test
    public void losingAudioFocusPauses() throws Exception {
        tapOnHome("Lisbon Jazz");
        waitFor(PlayerService::isPlaying);
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // Tells the listener of the service's last focus request about a permanent loss, as the
        // system would.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        idle();
        assertFalse(PlayerService.isPlaying());
        assertEquals("Play", activity.musicPlay.getContentDescription());
    }

    @Test
    public void aStreamThatCannotBeOpenedEndsTheBuffering() throws Exception {
        HomeFragment home = (HomeFragment) shown();
        waitFor(() -> home.adapter != null);
        // A one-item queue whose URL names a file the test expects not to open; it is played from
        // the mini player with isPlayed false.
        StationItem broken = new StationItem("99", "Broken FM", "");
        broken.url = AppConfig.SERVER_URL + "uploads/none.wav";
        AppConfig.playList.clear();
        AppConfig.playList.add(broken);
        AppConfig.playPosition = 0;
        AppConfig.isPlayed = false;
        activity.minPlay.performClick();
        runService();
        // The loading spinner must clear even though opening fails; the player then ends idle and
        // not playing.
        waitFor(() -> activity.musicLoading.getVisibility() != View.VISIBLE);
        assertFalse(PlayerService.isPlaying());
        assertEquals(a0_2.STATE_IDLE, PlayerService.exoPlayer.getPlaybackState());
    }
}
