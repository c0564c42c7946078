/*
 * Runs one server call off the main thread and reports its outcome as three strings. onPreExecute
 * tells the listener the call is starting. doInBackground fetches the reply through ResponseReader
 * and reads its last entry into success and message. onPostExecute then hands the status and those
 * two fields to the listener on the main thread.
 */
package network;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import hr.z_2;
import listeners.ResultListener;

/**
 * Posts an action (a suggestion with its image, a favourite...) and hands the listener "1" when
 * the server answered ("0" otherwise), the answer's "success" code and its "MSG".
 */
public class UploadTask extends AsyncTask<String, Void, String> {
    public final ResultListener listener;
    public final z_2 body;
    /**
     * These defaults are kept when the reply cannot be read, so a failed call reports "0", "0" and
     * an empty message.
     */
    public String success = "0";
    public String message = "";

    public UploadTask(ResultListener listener, z_2 body) {
        this.listener = listener;
        this.body = body;
    }

    /** The last entry of a {"LANTEVIK_APP":[...]} answer, or null when it is no answer. */
    public static JSONObject readEntry(String json) {
        try {
            JSONArray array = new JSONObject(json).getJSONArray("LANTEVIK_APP");
            // An empty array yields an empty object, so the caller gets status "1" with success
            // "0" and an empty MSG.
            return array.length() == 0 ? new JSONObject() : array.getJSONObject(array.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected String doInBackground(String... strings) {
        JSONObject entry = readEntry(ResponseReader.fetch(body));
        // A reply that is not JSON or has no such array makes readEntry return null, and the
        // fields keep their defaults.
        if (entry == null) {
            return "0";
        }
        success = entry.optString("success", "0");
        message = entry.optString("MSG");
        return "1";
    }

    @Override
    protected void onPostExecute(String status) {
        listener.onActionResult(status, success, message);
    }
}
