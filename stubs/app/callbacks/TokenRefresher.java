// Stand-in for Firebase's token refresher (plain shell).
package app.callbacks;

import android.os.Handler;

public class TokenRefresher {
    public static final Logger LOGGER = new Logger();
    public long delaySeconds;
    public long refreshAt;
    public Handler handler;
    public Runnable refreshRunnable;

    public static class Logger {
        /**
         * Drops messages; Firebase's logger can print them.
         */
        public void v(String message) {
        }
    }
}
