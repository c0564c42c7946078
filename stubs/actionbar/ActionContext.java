// Stand-in for DivKit-like UI internals under readable names (plain shell).
package actionbar;

public class ActionContext {
    public Object host;
    public Object resolver;
}
