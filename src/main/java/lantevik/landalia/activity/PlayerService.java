/*
 * One player is held in a static field so that the static isPlaying and pause work without
 * binding. onBind returns null, so the service is only ever started with intents. Shared state
 * lives in AppConfig: the queue, the position, and flags such as isNewList, isRadio and isPlayed,
 * which are read and written here and by the screens. onStartCommand turns each action into play,
 * toggle, move or stop. play rebuilds the whole player queue each time, and the player listener
 * callbacks then report buffering and playing state. Foreground status follows the notification
 * manager's posted and cancelled callbacks rather than being set in play.
 */
package lantevik.landalia.activity;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import apps.brsradio.co.R;

import app.callbacks.ResponseHandler;
import app.listeners.AudioFocusListener;
import common.BufferEvent;
import config.AppConfig;
import events.EqualizerEvent;
import events.PlaylistEvent;
import helper.AppData;
import icons.IconCallback;
import models.StationItem;
import notification.PlayerNotificationManager;
import org.greenrobot.eventbus.EventBus;
import q8.a0_2;
import q8.z0_2;
import tasks.RecorderLoadTask;

/**
 * Plays AppConfig.playList from AppConfig.playPosition. The actions action.ACTION_PLAY, TOGGLE,
 * NEXT, PREVIOUS and STOP drive one player; its buffering and playing states, the current station
 * and a new queue go to the screens on the bus as sticky events, and the notification takes its
 * content from ResponseHandler. Whether the item is radio follows from the media: a live stream
 * has no duration.
 */
public class PlayerService extends Service implements a0_2.Listener, PlayerNotificationManager.NotificationListener {

    /**
     * Intent actions handled in onStartCommand; any other action, or a null intent, is ignored.
     */
    public static final String ACTION_PLAY = "action.ACTION_PLAY";
    public static final String ACTION_TOGGLE = "action.ACTION_TOGGLE";
    public static final String ACTION_NEXT = "action.ACTION_NEXT";
    public static final String ACTION_PREVIOUS = "action.ACTION_PREVIOUS";
    public static final String ACTION_STOP = "action.ACTION_STOP";
    /**
     * Passed to PlayerNotificationManager. startForeground uses the id that comes back in
     * onNotificationPosted.
     */
    static final int NOTIFICATION_ID = 7;

    /**
     * Static so other classes can reach the player. It is null before onCreate and after
     * onDestroy, which is why the static helpers check it.
     */
    public static a0_2 exoPlayer;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null while the service is
     * not running.
     */
    private static PlayerService instance;

    public PlayerNotificationManager playerNotification;
    public AppData appData;
    public IconCallback iconCallback;
    public Bitmap artwork;
    public AudioManager audioManager;
    public AudioFocusListener focusListener;

    public static PlayerService getInstance() {
        return instance;
    }

    public static boolean isPlaying() {
        return exoPlayer != null && exoPlayer.D();
    }

    public static void pause() {
        if (exoPlayer != null) {
            exoPlayer.Q(false);
        }
    }

    /** The current item's length in milliseconds, 0 while unknown (live radio). */
    public long getTotalDuration() {
        // With no player, TIME_UNSET stands in; that sentinel from either source is returned as 0,
        // so callers never see it.
        long duration = exoPlayer != null ? exoPlayer.C() : a0_2.TIME_UNSET;
        return duration == a0_2.TIME_UNSET ? 0 : duration;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        exoPlayer = new a0_2(this);
        exoPlayer.addListener(this);
        appData = new AppData(this);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        focusListener = new AudioFocusListener(this);
        // The channel id, notification id and small icon are fixed here. ResponseHandler kind 0 is
        // handed the notification's content role, and this service listens for the foreground
        // changes.
        playerNotification = new PlayerNotificationManager(this, "radio_player", R.string.app_name, NOTIFICATION_ID,
                new ResponseHandler(this, 0), this, R.drawable.ic_play);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without an action, becomes "" and matches no case.
        String action = intent != null && intent.getAction() != null ? intent.getAction() : "";
        switch (action) {
            case ACTION_PLAY:
                play();
                break;
            case ACTION_TOGGLE:
                toggle();
                break;
            case ACTION_NEXT:
                move(1);
                break;
            case ACTION_PREVIOUS:
                move(-1);
                break;
            case ACTION_STOP:
                stop();
                break;
            default:
                break;
        }
        // NOT_STICKY means the system does not restart the service with a null intent after
        // killing it; playback resumes only through a new action.
        return START_NOT_STICKY;
    }

    /** Loads the queue into the player and plays the item at playPosition. */
    public void play() {
        // An empty queue is ignored without touching the player or posting events.
        if (AppConfig.playList.isEmpty()) {
            return;
        }
        // Clamps the position into the queue: with 3 items, 5 becomes 2 and -1 becomes 0.
        AppConfig.playPosition = Math.max(0, Math.min(AppConfig.playPosition, AppConfig.playList.size() - 1));
        StationItem station = (StationItem) AppConfig.playList.get(AppConfig.playPosition);
        // A null flag counts as false.
        boolean newList = Boolean.TRUE.equals(AppConfig.isNewList);
        List<z0_2> items = new ArrayList<>();
        // Each station becomes a player item built from its URL, in queue order, so indices in the
        // player match AppConfig.playList.
        for (Object item : AppConfig.playList) {
            items.add(z0_2.fromUri(((StationItem) item).url));
        }
        // Audio focus is requested again every time playback is started.
        requestFocus();
        artwork = null;
        exoPlayer.setMediaItems(items, AppConfig.playPosition);
        exoPlayer.J();
        exoPlayer.Q(true);
        AppConfig.isPlayed = true;

        EventBus bus = EventBus.getDefault();
        // Sticky events stay on the bus, so a screen that registers later still receives the
        // current buffering state, station and queue.
        bus.postSticky(new BufferEvent("buffer", true));
        bus.postSticky(station);
        if (newList) {
            bus.postSticky(new PlaylistEvent(AppConfig.playSource, "", null));
        }
        bus.postSticky(new EqualizerEvent());
        // A null flag counts as off.
        if (Boolean.TRUE.equals(AppConfig.isRecentEnabled)) {
            appData.addRecent(station.id);
        }
        new RecorderLoadTask(this, 1).execute();
        // The notification manager is given the player only after playback starts. stop and
        // onDestroy set it back to null.
        playerNotification.setPlayer(exoPlayer);
    }

    /** Pauses or resumes; a player with nothing loaded plays the queue. */
    public void toggle() {
        int state = exoPlayer.getPlaybackState();
        // When no items are loaded, or the player is idle or ended, there is nothing to resume, so
        // the queue is loaded from scratch.
        if (exoPlayer.getMediaItemCount() == 0 || state == a0_2.STATE_IDLE || state == a0_2.STATE_ENDED) {
            play();
        } else if (exoPlayer.getPlayWhenReady()) {
            pause();
        } else {
            requestFocus();
            exoPlayer.Q(true);
        }
    }

    /** Plays the next (1) or previous (-1) item of the queue, wrapping around. */
    public void move(int step) {
        int size = AppConfig.playList.size();
        if (size == 0) {
            return;
        }
        // The double modulo keeps the result non-negative. With 4 items, position 0 and step -1
        // give ((-1 % 4) + 4) % 4 = 3, and position 3 with step 1 gives 0.
        AppConfig.playPosition = ((AppConfig.playPosition + step) % size + size) % size;
        play();
    }

    /**
     * Releases audio focus and posts not-buffering and not-playing states before leaving the
     * foreground, so screens holding the sticky events show playback as stopped. The player is
     * released only in onDestroy.
     */
    public void stop() {
        exoPlayer.Z();
        audioManager.abandonAudioFocus(focusListener);
        EventBus.getDefault().postSticky(new BufferEvent("buffering", false));
        EventBus.getDefault().postSticky(new BufferEvent("play", false));
        EventBus.getDefault().postSticky(new EqualizerEvent());
        playerNotification.setPlayer(null);
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    private void requestFocus() {
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        EventBus bus = EventBus.getDefault();
        if (state == a0_2.STATE_BUFFERING) {
            bus.postSticky(new BufferEvent("buffering", true));
            return;
        }
        // Once ready, isRadio is updated only when its value changes, and the current station is
        // posted again so that screens reacting to the station see the new value.
        if (state == a0_2.STATE_READY && !AppConfig.playList.isEmpty()) {
            // The media tells what the item is: a live stream has no duration.
            Boolean radio = exoPlayer.C() == a0_2.TIME_UNSET;
            // radio is never null, so equals is called on it rather than on AppConfig.isRadio,
            // which may be null.
            if (!radio.equals(AppConfig.isRadio)) {
                AppConfig.isRadio = radio;
                bus.postSticky(AppConfig.playList.get(AppConfig.playPosition));
            }
        }
        // Every state other than buffering, including idle and ended, clears buffering and posts
        // the play state again.
        bus.postSticky(new BufferEvent("buffering", false));
        bus.postSticky(new BufferEvent("play", exoPlayer.D()));
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        EventBus.getDefault().postSticky(new BufferEvent("play", isPlaying));
        EventBus.getDefault().postSticky(new EqualizerEvent());
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        // An ongoing notification puts the service in the foreground. A dismissible one leaves the
        // foreground but detaches the notification so it stays visible.
        if (ongoing) {
            startForeground(notificationId, notification);
        } else {
            stopForeground(STOP_FOREGROUND_DETACH);
        }
    }

    @Override
    public void onNotificationCancelled(int notificationId) {
        // REMOVE also takes the notification off the screen.
        stopForeground(STOP_FOREGROUND_REMOVE);
    }

    @Override
    public void onDestroy() {
        // Detached before release so the notification manager stops using the player that is about
        // to be released.
        playerNotification.setPlayer(null);
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        // The static references are cleared so that later static calls find no player and
        // getInstance returns null.
        exoPlayer = null;
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
