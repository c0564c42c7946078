// Stand-in for Firebase's renamed Lazy (plain shell).
package components;

public class LazyValue {
    public Object get() {
        return null;
    }
}
