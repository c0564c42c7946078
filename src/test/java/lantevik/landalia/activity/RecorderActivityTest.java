/*
 * Tests the recorder screen against a WAV stream served by StubServer. setUp makes that stream the
 * only station in AppConfig's play list and clears RecorderPlayer's static player. The first test
 * records the stream through RecorderManager and RecorderLoadTask and compares the file byte for
 * byte with a direct download. It then checks that playing the listed recording stops the radio
 * service and starts RecorderPlayer. The second test shows the empty view, writes a file into the
 * recorder folder and retries.
 */
package lantevik.landalia.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apps.brsradio.co.R;
import config.AppConfig;
import models.StationItem;
import player.RecorderPlayer;
import q8.a0_2;
import recorder.RecorderManager;
import stubserver.StubServer;
import tasks.RecorderLoadTask;

@RunWith(RobolectricTestRunner.class)
public class RecorderActivityTest {
    private String streamUrl;

    @Before
    public void setUp() {
        streamUrl = StubServer.start() + "stream/1.wav";
        StationItem station = new StationItem("1", "Jazz FM", "");
        station.url = streamUrl;
        AppConfig.playList.clear();
        AppConfig.playList.add(station);
        AppConfig.playPosition = 0;
        // Clearing the static player keeps playback state from carrying over between tests.
        RecorderPlayer.exoPlayer = null;
    }

    @Test
    public void recordingIsListedAndPlays() throws Exception {
        // Record the playing station as the player screen's microphone button does.
        RecorderActivity screen = Robolectric.buildActivity(RecorderActivity.class).setup().get();
        RecorderManager recorder = new RecorderManager(screen);
        new RecorderLoadTask(recorder, 4).execute();
        byte[] stream;
        try (InputStream in = new URL(streamUrl).openStream()) {
            stream = in.readAllBytes();
        }
        // The recording is complete once its length equals a separate download of the same URL.
        // The stream ends, since readAllBytes returned, so both reach the same size.
        waitFor(() -> recorder.file != null && recorder.file.length() == stream.length);
        RecorderManager.stopRecording();
        assertArrayEquals(stream, Files.readAllBytes(recorder.file.toPath()));

        // The radio plays; tapping the recording stops it and plays the file.
        a0_2 radio = new a0_2(screen);
        radio.P(java.util.Collections.singletonList(new v9.f0_2(q8.z0_2.fromUri(streamUrl), null, null, null, null)));
        radio.J();
        radio.Q(true);
        waitFor(radio::D);
        // The playing radio is placed in PlayerService.exoPlayer and cleared again at the end, so
        // later tests start without it.
        PlayerService.exoPlayer = radio;

        // A second screen is opened so that its list loads after the recording file exists.
        RecorderActivity activity = Robolectric.buildActivity(RecorderActivity.class).setup().get();
        waitFor(() -> activity.recordings.size() == 1);
        View row = activity.recordingsView.findViewById(R.id.tv_recorder_title);
        assertEquals(recorder.file.getName(), ((TextView) row).getText().toString());
        activity.recordingsView.findViewById(R.id.iv_recorder_play).performClick();
        // The play tap first sends ACTION_STOP to the radio service, then RecorderPlayer plays the
        // file.
        Intent stop = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("action.ACTION_STOP", stop.getAction());
        waitFor(RecorderPlayer::isPlaying);
        assertEquals(View.VISIBLE, activity.recordingsView.findViewById(R.id.iv_recorder_pause).getVisibility());
        // While the file plays, the row shows pause and hides play.
        assertEquals(View.GONE, activity.recordingsView.findViewById(R.id.iv_recorder_play).getVisibility());
        PlayerService.exoPlayer = null;
        radio.release();
    }

    @Test
    public void emptyListRetries() throws Exception {
        RecorderActivity activity = Robolectric.buildActivity(RecorderActivity.class).setup().get();
        // With no recordings yet, the empty container shows and the list is hidden.
        waitFor(() -> activity.emptyContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.recordingsView.getVisibility());
        // A two-byte file named a.wav in the recorder folder counts as one recording when the list
        // retries.
        Files.write(new File(RecorderManager.folder(activity), "a.wav").toPath(), new byte[]{1, 2});
        activity.emptyContainer.findViewById(R.id.ll_empty_try).performClick();
        waitFor(() -> activity.recordingsView.getVisibility() == View.VISIBLE);
        assertEquals(1, activity.recordings.size());
        assertEquals(View.GONE, activity.emptyContainer.getVisibility());
    }

    /**
     * Polls up to 100 rounds, each advancing the looper by 100 ms and sleeping 50 ms of real time,
     * about 5 seconds of real waiting at most.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
