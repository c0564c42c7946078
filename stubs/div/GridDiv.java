// Stand-in for DivKit's renamed div model (plain shell).
package div;

public class GridDiv extends Div {
    public Object grid;
}
