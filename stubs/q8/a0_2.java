// Stand-in for ExoPlayer's player (renamed): opens each item's URL on a loader thread and reads its bytes; no decoding, no audio output.
package q8;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import playback.PlayerEngine;

/**
 * Unlike ExoPlayer, which extracts, decodes and renders media, this class only reads each item's
 * bytes on a loader thread. Nothing is heard and no video is drawn, and positions and durations
 * are estimated from byte counts.
 */
public class a0_2 implements PlayerEngine {
    /** An unknown time or duration. */
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    /** The loader stays at most this far ahead of the position. */
    static final long READ_AHEAD_MS = 10000;
    /** Buffered time that makes a buffering item ready. */
    static final long READY_MS = 500;
    /** Bytes per second assumed when the media does not tell (128 kbit/s). */
    static final int DEFAULT_BYTE_RATE = 16000;

    /** Hears the player on the main thread. */
    public interface Listener {
        default void onPlaybackStateChanged(int state) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        /**
         * Gets only the new index, whereas ExoPlayer's Player.Listener gets the MediaItem and a
         * transition reason.
         */
        default void onMediaItemTransition(int index) {
        }

        /**
         * Gets the loader's raw exception, where ExoPlayer reports a PlaybackException.
         */
        default void onPlayerError(Exception error) {
        }
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<Uri> items = new ArrayList<>();
    private final Runnable tick = this::tick;
    private int index;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean reportedPlaying;
    private int audioSessionId;
    /** The position is basePosition, plus the time since clockStart while the clock runs (clockStart >= 0). */
    private volatile long basePosition;
    private volatile long clockStart = -1;
    private volatile Loader loader;

    public a0_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Replaces the items with these sources, from the first one. */
    public void P(List<? extends v9.f0_2> sources) {
        List<z0_2> list = new ArrayList<>();
        for (v9.f0_2 source : sources) {
            list.add(source.mediaItem);
        }
        setMediaItems(list, 0);
    }

    /** Replaces the items; playback goes on from startIndex if the player was prepared. */
    public void setMediaItems(List<z0_2> mediaItems, int startIndex) {
        items.clear();
        for (z0_2 item : mediaItems) {
            items.add(item.c != null ? item.c.a : Uri.EMPTY);
        }
        index = Math.max(0, Math.min(startIndex, items.size() - 1));
        basePosition = 0;
        restartClock();
        notifyListeners(l -> l.onMediaItemTransition(index));
        if (state != STATE_IDLE) {
            load();
        }
    }

    /** Prepares: starts reading the current item. */
    public void J() {
        if (!items.isEmpty()) {
            load();
        }
    }

    /** Plays when ready (true) or pauses (false). */
    public void Q(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        syncClock();
        update();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Stops reading; the items stay and J() starts again. */
    public void Z() {
        basePosition = y();
        cancelLoader();
        setState(STATE_IDLE);
    }

    public void release() {
        Z();
        listeners.clear();
        main.removeCallbacks(tick);
    }

    /** Moves within the current item. */
    public void seekTo(long positionMs) {
        basePosition = Math.max(0, positionMs);
        restartClock();
        // Each seek while prepared restarts the loader, which opens the source from its first byte
        // and skips forward to the target, while ExoPlayer requests just the byte range it needs.
        if (state != STATE_IDLE) {
            load();
        }
    }

    /** Moves to another item. */
    public void seekTo(int itemIndex, long positionMs) {
        if (itemIndex < 0 || itemIndex >= items.size()) {
            return;
        }
        if (itemIndex != index) {
            index = itemIndex;
            notifyListeners(l -> l.onMediaItemTransition(itemIndex));
        }
        seekTo(positionMs);
    }

    /** Whether it is playing: ready and asked to play. */
    public boolean D() {
        return state == STATE_READY && playWhenReady;
    }

    /** The position in the current item, in milliseconds. */
    public long y() {
        // Wall-clock time since play began, capped at what has been read, takes the place of
        // ExoPlayer's renderer clock. For example, if 48000 bytes at 16000 bytes per second have
        // been read, the position is held at startMs + 3000 even when more time has passed.
        long position = basePosition;
        long start = clockStart;
        if (start >= 0) {
            position += SystemClock.elapsedRealtime() - start;
        }
        Loader l = loader;
        return l != null ? Math.min(position, l.bufferedMs()) : position;
    }

    /** The current item's duration, TIME_UNSET when the media has no end (live) or is unknown. */
    public long C() {
        // Known only for WAV sources that give a byte rate and a size; other formats stay
        // TIME_UNSET, while ExoPlayer reads durations from many container formats.
        Loader l = loader;
        return l != null ? l.durationMs : TIME_UNSET;
    }

    /** How far the current item is read, in milliseconds. */
    public long s() {
        Loader l = loader;
        if (l == null) {
            return y();
        }
        return l.durationMs != TIME_UNSET ? Math.min(l.bufferedMs(), l.durationMs) : l.bufferedMs();
    }

    public int getPlaybackState() {
        return state;
    }

    @Override
    public int currentItemIndex() {
        return index;
    }

    public int getMediaItemCount() {
        return items.size();
    }

    public int getAudioSessionId() {
        if (audioSessionId == 0) {
            try {
                audioSessionId = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
            } catch (RuntimeException e) {
                audioSessionId = 0;
            }
        }
        return audioSessionId;
    }

    private void load() {
        cancelLoader();
        Loader l = new Loader(items.get(index), basePosition);
        loader = l;
        setState(STATE_BUFFERING);
        l.start();
    }

    private void cancelLoader() {
        Loader l = loader;
        loader = null;
        if (l != null) {
            l.cancel();
        }
    }

    private void restartClock() {
        clockStart = clockStart >= 0 ? SystemClock.elapsedRealtime() : -1;
    }

    /** The clock runs while ready and asked to play. */
    private void syncClock() {
        boolean run = state == STATE_READY && playWhenReady;
        if (run && clockStart < 0) {
            clockStart = SystemClock.elapsedRealtime();
        } else if (!run && clockStart >= 0) {
            basePosition = y();
            clockStart = -1;
        }
    }

    private void setState(int newState) {
        if (newState == STATE_BUFFERING || newState == STATE_ENDED) {
            basePosition = y();
            clockStart = -1;
        }
        if (state != newState) {
            state = newState;
            notifyListeners(l -> l.onPlaybackStateChanged(newState));
        }
        syncClock();
        update();
    }

    /** Tells a change of isPlaying and keeps the tick going while something can change. */
    private void update() {
        boolean playing = D();
        if (playing != reportedPlaying) {
            reportedPlaying = playing;
            notifyListeners(l -> l.onIsPlayingChanged(playing));
        }
        main.removeCallbacks(tick);
        if (state == STATE_BUFFERING || playing) {
            main.postDelayed(tick, 200);
        }
    }

    /** Moves between buffering, ready and ended from what the loader has read (main thread). */
    private void tick() {
        Loader l = loader;
        if (l == null) {
            update();
            return;
        }
        if (l.error != null) {
            Exception error = l.error;
            cancelLoader();
            setState(STATE_IDLE);
            notifyListeners(listener -> listener.onPlayerError(error));
            return;
        }
        long buffered = l.bufferedMs();
        long position = y();
        if (state == STATE_BUFFERING) {
            if (l.finished || buffered - position >= READY_MS) {
                setState(STATE_READY);
                return;
            }
        } else if (state == STATE_READY && position >= buffered) {
            if (!l.finished) {
                setState(STATE_BUFFERING);
                return;
            }
            if (index + 1 < items.size()) {
                index++;
                basePosition = 0;
                notifyListeners(listener -> listener.onMediaItemTransition(index));
                load();
            } else {
                setState(STATE_ENDED);
            }
            return;
        }
        update();
    }

    private void notifyListeners(Event event) {
        main.post(() -> {
            for (Listener l : listeners) {
                event.send(l);
            }
        });
    }

    private interface Event {
        void send(Listener listener);
    }

    /** Reads one item from a start position on its own thread. */
    private final class Loader extends Thread {
        final Uri uri;
        volatile long startMs;
        volatile long durationMs = TIME_UNSET;
        volatile int byteRate;
        volatile long bytesRead;
        volatile boolean finished;
        volatile boolean canceled;
        volatile Exception error;
        private volatile InputStream stream;
        private volatile HttpURLConnection connection;

        Loader(Uri uri, long startMs) {
            super("player-loader");
            setDaemon(true);
            this.uri = uri;
            this.startMs = startMs;
        }

        long bufferedMs() {
            return startMs + bytesRead * 1000 / (byteRate > 0 ? byteRate : DEFAULT_BYTE_RATE);
        }

        void cancel() {
            canceled = true;
            interrupt();
            try {
                InputStream in = stream;
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
            }
            HttpURLConnection c = connection;
            if (c != null) {
                c.disconnect();
            }
        }

        @Override
        public void run() {
            try {
                long[] length = {-1};
                InputStream in = new BufferedInputStream(open(length));
                stream = in;
                long mediaBytes = length[0];
                byte[] head = new byte[12];
                int got = readFully(in, head, 12);
                // Only RIFF/WAVE data gets a real byte rate, duration and seek, whereas
                // ExoPlayer's extractors also handle many other formats.
                if (got == 12 && tag(head, 0).equals("RIFF") && tag(head, 8).equals("WAVE")) {
                    mediaBytes = readWavHeader(in, length[0]);
                    long skip = byteRate > 0 ? startMs * byteRate / 1000 & ~3L : 0;
                    startMs = byteRate > 0 ? skip * 1000 / byteRate : 0;
                    while (skip > 0 && !canceled) {
                        long n = in.skip(skip);
                        if (n <= 0) {
                            break;
                        }
                        skip -= n;
                    }
                } else {
                    // Not a WAV file: its rate is not known without decoding, so it plays from the start.
                    startMs = 0;
                    bytesRead = Math.max(got, 0);
                }
                durationMs = mediaBytes > 0 && byteRate > 0 ? mediaBytes * 1000 / byteRate : TIME_UNSET;
                byte[] buffer = new byte[8192];
                boolean readyPosted = false;
                int n;
                while (!canceled && (n = in.read(buffer)) != -1) {
                    bytesRead += n;
                    if (!readyPosted && bufferedMs() - startMs >= READY_MS) {
                        readyPosted = true;
                        main.post(tick);
                    }
                    while (!canceled && bufferedMs() - y() > READ_AHEAD_MS) {
                        Thread.sleep(20);
                    }
                }
                finished = true;
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                if (!canceled) {
                    error = e;
                }
            } finally {
                try {
                    InputStream in = stream;
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException ignored) {
                }
            }
            if (!canceled) {
                main.post(tick);
            }
        }

        private InputStream open(long[] length) throws IOException {
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                File file = new File(uri.getPath());
                length[0] = file.length();
                return new FileInputStream(file);
            }
            if (!scheme.startsWith("http")) {
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) {
                    throw new IOException("Cannot open " + uri);
                }
                return in;
            }
            HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection = c;
            c.setConnectTimeout(10000);
            c.setReadTimeout(15000);
            int code = c.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + uri);
            }
            length[0] = c.getContentLengthLong();
            return c.getInputStream();
        }

        /** Reads the chunks up to "data"; returns the media size, or -1 for a live stream. */
        private long readWavHeader(InputStream in, long contentLength) throws IOException {
            long headerBytes = 12;
            long dataSize = -1;
            byte[] chunk = new byte[8];
            while (readFully(in, chunk, 8) == 8) {
                headerBytes += 8;
                long size = (chunk[4] & 0xFFL) | (chunk[5] & 0xFFL) << 8 | (chunk[6] & 0xFFL) << 16 | (chunk[7] & 0xFFL) << 24;
                if (tag(chunk, 0).equals("data")) {
                    dataSize = size;
                    break;
                }
                byte[] body = new byte[(int) Math.min(size + (size & 1), 1 << 16)];
                headerBytes += readFully(in, body, body.length);
                if (tag(chunk, 0).equals("fmt ") && size >= 12) {
                    byteRate = (body[8] & 0xFF) | (body[9] & 0xFF) << 8 | (body[10] & 0xFF) << 16 | (body[11] & 0xFF) << 24;
                }
            }
            // A data size of 0 or 0xFFFFFFFF marks a live stream, which has no length.
            if (dataSize == 0 || dataSize == 0xFFFFFFFFL) {
                return -1;
            }
            return dataSize > 0 ? dataSize : contentLength > 0 ? contentLength - headerBytes : -1;
        }
    }

    private static int readFully(InputStream in, byte[] buffer, int count) throws IOException {
        int total = 0;
        while (total < count) {
            int n = in.read(buffer, total, count - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }

    private static String tag(byte[] bytes, int offset) {
        return new String(bytes, offset, 4, java.nio.charset.StandardCharsets.US_ASCII);
    }
}
