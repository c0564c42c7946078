// Stand-in for WorkManager's renamed SettableFuture (plain shell).
package futures;

public class CancellableFuture<V> {
    public volatile Object state;

    /**
     * Always false here; a pending WorkManager future would be cancelled and return true.
     */
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }
}
