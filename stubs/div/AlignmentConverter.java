// Stand-in for DivKit's renamed div model (plain shell).
package div;

public final class AlignmentConverter {
    public static final Object HORIZONTAL_FROM_STRING = null;
    public static final Object VERTICAL_FROM_STRING = null;
}
