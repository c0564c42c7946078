// Stand-in for ExoPlayer's PlayerNotificationManager.MediaDescriptionAdapter (renamed): the notification's content.
package notification;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import icons.IconCallback;
import playback.MediaPlayerHandle;

public interface ContentDescriptionAdapter {
    CharSequence getContentTitle(MediaPlayerHandle player);

    CharSequence getContentText(MediaPlayerHandle player);

    /** The icon now, or null; a later one goes to the callback. */
    Bitmap getLargeIcon(MediaPlayerHandle player, IconCallback callback);

    /**
     * Takes no player, unlike ExoPlayer's createCurrentContentIntent.
     */
    PendingIntent createContentIntent();
}
