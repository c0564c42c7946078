/*
 * Runs one list request on an AsyncTask. onPreExecute tells the listener it started,
 * doInBackground posts body through ResponseReader.fetch and parses the answer into items, and
 * onPostExecute hands the result back on the main thread. The six public constructors each take a
 * different listener type and record which one in kind, and both callbacks cast listener back by
 * that kind. code, message and items are filled on the background thread and read only after it
 * ends.
 */
package network;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import hr.z_2;
import items.HomeCategory;
import models.StationItem;

/**
 * Posts a list request and reads the {"LANTEVIK_APP":[...]} answer: each entry is a station, or a
 * home section when it holds "radios", or a status entry {"success","MSG"}. The listener hears
 * "1" when the server answered ("0" otherwise), the status code ("1" unless an entry says else),
 * the message and the items.
 */
public final class ServerTask extends AsyncTask<String, Void, String> {
    /** Which listener type the task was built with: the order of the constructors below. */
    public final int kind;
    /**
     * Stored as Object and typed again by kind in each callback.
     */
    public final Object listener;
    public final z_2 body;
    /**
     * Stays "1" unless an entry with "success" sets another code.
     */
    public String code = "1";
    public String message = "";
    /**
     * Filled in the order of the entries, with stations and sections mixed.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public ServerTask(interfaces.ResponseListener listener, z_2 body) {
        this(listener, body, 0);
    }

    public ServerTask(listeners.ResponseListener listener, z_2 body) {
        this(listener, body, 1);
    }

    public ServerTask(app.interfaces.RadioListener listener, z_2 body) {
        this(listener, body, 2);
    }

    public ServerTask(callbacks.ErrorCallback listener, z_2 body) {
        this(listener, body, 3);
    }

    public ServerTask(listeners.ListCallback listener, z_2 body) {
        this(listener, body, 4);
    }

    public ServerTask(callbacks.ListCallback listener, z_2 body) {
        this(listener, body, 5);
    }

    private ServerTask(Object listener, z_2 body, int kind) {
        this.listener = listener;
        this.body = body;
        this.kind = kind;
    }

    /** Reads an answer into the items; returns false when it is no answer of the server. */
    public static boolean readList(String json, ArrayList<Object> items, String[] status) {
        try {
            // A missing "LANTEVIK_APP" key, text that is not JSON, or an empty answer throws here
            // and returns false.
            JSONArray array = new JSONObject(json).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                // A status entry adds no item; a later one overwrites the code and message of an
                // earlier one.
                if (entry.has("success")) {
                    status[0] = entry.getString("success");
                    // Without "MSG" the message becomes "".
                    status[1] = entry.optString("MSG");
                } else if (entry.has("radios")) {
                    HomeCategory section = new HomeCategory(entry.optString("id"), entry.optBoolean("featured"),
                            entry.optString("title"), entry.optString("type"));
                    // Every radio in a section is parsed, and the whole section is then added as
                    // one item.
                    JSONArray radios = entry.getJSONArray("radios");
                    for (int j = 0; j < radios.length(); j++) {
                        section.radios.add(StationItem.fromJson(radios.getJSONObject(j)));
                    }
                    items.add(section);
                } else {
                    // Any other entry is read as a station, even one with none of the station
                    // keys.
                    items.add(StationItem.fromJson(entry));
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Entries read before the failing one stay in items.
            return false;
        }
    }

    @Override
    protected void onPreExecute() {
        // default covers kind 5 only, since the constructors give 0 to 5.
        switch (kind) {
            case 0:
                ((interfaces.ResponseListener) listener).onStart();
                break;
            case 1:
                ((listeners.ResponseListener) listener).onStart();
                break;
            case 2:
                ((app.interfaces.RadioListener) listener).onStart();
                break;
            case 3:
                ((callbacks.ErrorCallback) listener).onStart();
                break;
            case 4:
                ((listeners.ListCallback) listener).onStart();
                break;
            default:
                ((callbacks.ListCallback) listener).onStart();
                break;
        }
    }

    @Override
    protected String doInBackground(String... strings) {
        // The array lets readList hand back two strings besides its boolean. It starts from the
        // current code and message, so both stay the same when no status entry comes.
        String[] status = {code, message};
        boolean answered = readList(ResponseReader.fetch(body), items, status);
        code = status[0];
        message = status[1];
        // This text is the status the listeners receive.
        return answered ? "1" : "0";
    }

    @Override
    protected void onPostExecute(String status) {
        // The three-part listeners get the status code in place of "1" when an entry set one.
        String result = "1".equals(status) && !"1".equals(code) ? code : status;
        // For example, an answer with success "0" gives status "1" and code "0": kinds 0 to 3
        // receive both, and kinds 4 and 5 receive "0". Without an answer, every kind receives "0".
        switch (kind) {
            case 0:
                ((interfaces.ResponseListener) listener).onListLoaded(status, code, message, items);
                break;
            case 1:
                ((listeners.ResponseListener) listener).onCategoriesLoaded(status, code, message, items);
                break;
            case 2:
                ((app.interfaces.RadioListener) listener).onListResult(status, code, message, items);
                break;
            case 3:
                ((callbacks.ErrorCallback) listener).onError(status, code, message, items);
                break;
            case 4:
                ((listeners.ListCallback) listener).onListLoaded(result, message, items);
                break;
            default:
                ((callbacks.ListCallback) listener).onLoaded(result, message, items);
                break;
        }
    }
}
