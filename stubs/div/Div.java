// Stand-in for DivKit's renamed div model (plain shell).
package div;

public abstract class Div {
    public Div base() { return null; }
    public Object getBackground() { return null; }
    public Object getShadowEffect() { return null; }
    public Object getForeground() { return null; }
}
