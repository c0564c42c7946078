// Stand-in for an SDK's stored-value settings store (plain shell).
package rawdata;

import org.json.JSONObject;

public class RawJsonData extends RawData {
    public RawJsonData(String id, JSONObject data) {
    }
}
