// Stand-in for DivKit's renamed div model (plain shell).
package div;

public class EdgeInsets {
    public static final Object CREATOR = null;
}
