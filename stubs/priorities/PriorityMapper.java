// Stand-in for Firebase datatransport's renamed priority mapping (plain shell).
package priorities;

public final class PriorityMapper {
    public static Object fromValue(int value) {
        return null;
    }
}
