// Stand-in for DivKit's renamed JSON parser helpers (plain shell).
package parsing;

import java.util.List;
import org.json.JSONObject;

public final class JsonParser {
    public static final Object ALWAYS_VALID = null;
    public static final Object NO_CONVERSION = null;

    /**
     * Always null here; DivKit's read throws when the key is missing or invalid.
     */
    public static <T> T read(JSONObject json, String key, Object creator, Object env) {
        return null;
    }

    public static <T> T readOptional(JSONObject json, String key, Object creator, Object logger, Object env) {
        return null;
    }

    public static <T> T readOptionalValue(JSONObject json, String key, Object converter, Object validator, Object logger) {
        return null;
    }

    public static Object readOptionalExpression(JSONObject json, String key, Object converter, Object validator, Object logger, Object defaultValue, Object typeHelper) {
        return null;
    }

    public static List readOptionalList(JSONObject json, String key, Object creator, Object logger, Object env) {
        return null;
    }

    public static List readOptionalStrictList(JSONObject json, String key, Object validator, Object logger) {
        return null;
    }
}
