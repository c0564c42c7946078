// Stand-in for an SDK's stored-value settings store (plain shell).
package cache;

public class LazyStore {
    public Object getValue() {
        return null;
    }
}
