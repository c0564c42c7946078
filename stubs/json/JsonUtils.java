// Stand-in for DivKit's renamed JSON formatting helpers (plain shell).
package json;

public final class JsonUtils {
    public static String format(String name, Object value) {
        return "";
    }
}
