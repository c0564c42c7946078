// Stand-in for Glide's renamed DiskCacheWriteLocker.WriteLockPool (plain shell).
package pools;

public class ObjectPool {
    public ObjectPool(int size) {
    }

    public void offer(Object item) {
    }
}
