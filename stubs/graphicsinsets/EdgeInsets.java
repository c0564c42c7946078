// Stand-in for AndroidX core's renamed graphics Insets (plain shell).
package graphicsinsets;

public class EdgeInsets {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
