// Stand-in for DivKit's renamed div model (plain shell).
package div;

public final class VisibilityConverter {
    public static final Object FROM_STRING = null;
}
