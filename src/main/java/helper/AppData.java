/*
 * Keeps the recent-station ids in the "app_data" preferences as one comma-joined string under
 * "recent"; addRecent reads that string, reorders the ids and writes them back.
 */
package helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's stored lists. The player keeps the ids of the recently played stations here, newest
 * first, at most MAX_RECENT of them.
 */
public final class AppData {
    static final int MAX_RECENT = 20;
    private final SharedPreferences prefs;

    public AppData(Context context) {
        prefs = context.getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    /** Puts the station first in the recent list. */
    public void addRecent(String id) {
        List<String> ids = getRecent();
        // Removing first keeps the ids unique: adding b to [a, b, c] gives [b, a, c]. A 21st
        // distinct id drops the oldest one at the end.
        ids.remove(id);
        ids.add(0, id);
        while (ids.size() > MAX_RECENT) {
            ids.remove(ids.size() - 1);
        }
        prefs.edit().putString("recent", String.join(",", ids)).apply();
    }

    private List<String> getRecent() {
        String stored = prefs.getString("recent", "");
        // An empty stored value gives an empty list rather than a single empty id, and copying
        // into an ArrayList makes the fixed-size Arrays.asList result usable for add and remove.
        return stored.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(stored.split(",")));
    }
}
