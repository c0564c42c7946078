// Stand-in for DivKit-like UI internals under readable names (plain shell).
package app.support;

public class ActionHolder {
    public Object menuData;
}
