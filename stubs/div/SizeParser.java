// Stand-in for DivKit's renamed div model (plain shell).
package div;

public class SizeParser {
    public static final Object CREATOR = null;
}
