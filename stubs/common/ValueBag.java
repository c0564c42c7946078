// Stand-in for ExoPlayer's renamed request metadata builder (plain shell).
package common;

public class ValueBag {
    public Object first;
    public Object second;

    public ValueBag(int kind) {
    }
}
