/*
 * Static helpers with no instances. fetch blocks the calling thread on a POST to
 * AppConfig.SERVER_URL, which is why ServerTask calls it from doInBackground. The other two turn
 * player positions into a percentage and a clock string.
 */
package network;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import config.AppConfig;
import http.HttpBody;
import http.HttpClient;
import http.HttpClientBuilder;
import http.RequestBuilder;
import http.ResponseContent;

/** Posts a request body to the app's server, and formats the player's progress. */
public final class ResponseReader {

    private ResponseReader() {
    }

    /** Posts the body to AppConfig.SERVER_URL and returns the answer's text, "" when it fails. */
    public static String fetch(HttpBody body) {
        try {
            HttpClientBuilder client = new HttpClientBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // A connection waits at most 10 seconds and each read at most 30 seconds before an
            // IOException.
            client.setConnectTimeout(10L, timeUnit);
            client.setReadTimeout(30L, timeUnit);
            RequestBuilder request = new RequestBuilder();
            request.url(AppConfig.SERVER_URL);
            request.post(body);
            ResponseContent result = new HttpClient(client).newCall(request.build()).execute().body;
            // An answer without a body also gives "".
            return result != null ? result.string() : "";
        } catch (IOException e) {
            e.printStackTrace();
            // The empty text makes ServerTask.readList fail, so the task reports "0".
            return "";
        }
    }

    /** Share of the total that the position has reached, 0 to 100. */
    public static int getProgressPercentage(long position, long total) {
        if (total <= 0) {
            // A total of zero or less, such as an unknown length, gives 0 and avoids dividing by
            // zero.
            return 0;
        }
        // For example, 45000 of 180000 gives 25. A position past the total is capped at 100.
        return (int) Math.max(0, Math.min(100, position * 100 / total));
    }

    /** The time in milliseconds as m:ss, or h:mm:ss when the total reaches an hour. */
    public static String formatTime(long millis, long total) {
        // A negative time counts as zero.
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        // For example, 125000 ms gives "0:02:05" with a total of 4000000 ms and "2:05" with a
        // total of 200000 ms.
        if (hours > 0 || total >= 3600000L) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
