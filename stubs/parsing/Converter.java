// Stand-in for DivKit's renamed value converters (plain shell).
package parsing;

public final class Converter {
    public static final Object TO_INT = null;
    public static final Object TO_DOUBLE = null;
}
