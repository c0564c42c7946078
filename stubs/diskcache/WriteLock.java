// Stand-in for Glide's renamed DiskCacheWriteLocker.WriteLock (plain shell).
package diskcache;

import java.util.concurrent.locks.Lock;

public class WriteLock {
    public Lock lock;
    public int interestedThreads;
}
