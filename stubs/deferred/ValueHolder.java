// Stand-in for Firebase's renamed deferred value (plain shell).
package deferred;

public class ValueHolder {

    public Object get() {
        return null;
    }
}
