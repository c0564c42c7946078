// Stand-in for Firebase's renamed deferred handler (plain shell).
package deferred;

public interface DeferredCallback {
    void handle(ValueHolder valueHolder);
}
