// Stand-in for gRPC internals under readable names (plain shell).
package enums;

public final class EnumOrdinals {
    public static int ordinal(Object value) {
        return 0;
    }
}
