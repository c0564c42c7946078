// Stand-in for DivKit-like UI internals under readable names (plain shell).
package actions;

public class ActionMenuData {
    public Object owner;
    public Object options;
    public Object widget;
}
