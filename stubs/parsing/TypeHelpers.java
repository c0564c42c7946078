// Stand-in for DivKit's renamed type helpers (plain shell).
package parsing;

public final class TypeHelpers {
    public static final Object INT = null;
    public static final Object DOUBLE = null;
}
