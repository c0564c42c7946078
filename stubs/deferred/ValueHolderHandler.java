// Stand-in for Firebase's renamed Deferred.DeferredHandler (plain shell).
package deferred;

public interface ValueHolderHandler {
    void setSupplied(ValueHolder holder);
}
