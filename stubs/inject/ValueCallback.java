// Stand-in for Firebase components' renamed Deferred.DeferredHandler (plain shell).
package inject;

public interface ValueCallback {
    void onAvailable(ValueHolder holder);
}
