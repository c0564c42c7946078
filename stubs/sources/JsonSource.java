// Stand-in for DivKit's renamed JSON source (plain shell).
package sources;

import org.json.JSONObject;

public class JsonSource {
    public JsonSource(JSONObject json) {
    }
}
