// Stand-in for DivKit-like UI internals under readable names (plain shell).
package state;

public class StateController {
    public State state;

    public static class State {
        public Object g;

        public void b(Object value) {
        }
    }
}
