// Stand-in for an SDK's stored-value settings store (plain shell).
package enums;

public final class EnumHelper {
    public static int ordinal(int index) {
        return 0;
    }
}
