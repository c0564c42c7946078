// Stand-in for DivKit's renamed result wrapper (plain shell).
package app.support;

public class Wrapper {
    public Wrapper(int kind, Object first, Object second) {
    }
}
