// Stand-in for DivKit-like UI internals under readable names (plain shell).
package state;

public class ViewState {
    public ViewState copy(boolean flag) {
        return null;
    }
}
