// Stand-in for DivKit's renamed JSON helpers (plain shell).
package util;

import org.json.JSONObject;

public final class JsonUtils {
    public static String summarize(JSONObject json) {
        return "";
    }
}
