// Stand-in for ExoPlayer's PlayerNotificationManager: posts the player's notification from a description adapter.
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import q8.a0_2;

public class PlayerNotificationManager implements a0_2.Listener {

    /** Hears each posted notification (ongoing while playing) and its cancellation. */
    public interface NotificationListener {
        void onNotificationPosted(int notificationId, Notification notification, boolean ongoing);

        void onNotificationCancelled(int notificationId);
    }

    private final Context context;
    private final String channelId;
    private final int notificationId;
    private final ContentDescriptionAdapter adapter;
    private final NotificationListener listener;
    private final NotificationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int smallIcon;
    private a0_2 player;
    private int iconRequest;

    public PlayerNotificationManager(Context context, String channelId, int channelName, int notificationId,
                                     ContentDescriptionAdapter adapter, NotificationListener listener, int smallIcon) {
        this.context = context;
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.adapter = adapter;
        this.listener = listener;
        this.smallIcon = smallIcon;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(channelName),
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** Follows the player (null cancels the notification). */
    public void setPlayer(a0_2 newPlayer) {
        // Unlike ExoPlayer, which throws unless setPlayer is called on the main thread with a
        // main-looper player, this checks no thread.
        if (player != null) {
            player.removeListener(this);
        }
        player = newPlayer;
        if (newPlayer == null) {
            manager.cancel(notificationId);
            listener.onNotificationCancelled(notificationId);
            return;
        }
        newPlayer.addListener(this);
        invalidate();
    }

    /** Rebuilds and posts the notification. */
    public void invalidate() {
        // Rebuilds at once on the calling thread, whereas ExoPlayer's invalidate posts a message
        // so the rebuild runs later on the main looper.
        if (player != null) {
            post(null);
        }
    }

    private void post(Bitmap icon) {
        final int request = ++iconRequest;
        Bitmap largeIcon = icon != null ? icon : adapter.getLargeIcon(player, bitmap -> main.post(() -> {
            if (request == iconRequest && player != null && bitmap != null) {
                post(bitmap);
            }
        }));
        boolean ongoing = player.getPlayWhenReady() && player.getPlaybackState() != a0_2.STATE_IDLE
                && player.getPlaybackState() != a0_2.STATE_ENDED;
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        // Only title, text, icons and intent are set; ExoPlayer's notification also adds playback
        // action buttons and a media style.
        builder.setSmallIcon(smallIcon)
                .setContentTitle(adapter.getContentTitle(player))
                .setContentText(adapter.getContentText(player))
                .setLargeIcon(largeIcon)
                .setContentIntent(adapter.createContentIntent())
                .setOngoing(ongoing)
                .setShowWhen(false);
        Notification notification = builder.build();
        manager.notify(notificationId, notification);
        listener.onNotificationPosted(notificationId, notification, ongoing);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        invalidate();
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        invalidate();
    }

    @Override
    public void onMediaItemTransition(int index) {
        invalidate();
    }
}
