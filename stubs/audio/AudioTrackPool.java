// Stand-in for ExoPlayer's renamed AudioTrack release pool (plain shell).
package audio;

import java.util.concurrent.ExecutorService;

public class AudioTrackPool {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
