/*
 * A mutable model with public fields. The constructor takes the three required values and sets
 * every other text to "" or "0" and both flags to false. fromJson starts from those defaults and
 * overwrites only the keys that are present. ServerTask.readList calls fromJson for plain entries
 * and for each entry of a section's radios.
 */
package models;

import org.json.JSONObject;

/**
 * One station (or podcast episode) as the server lists it: the play queue, the station lists and
 * the player all hold this one model. Ratings are kept as the server's text.
 */
public final class StationItem {
    public String id;
    public String title;
    public String artist;
    public String description;
    public String categoryId;
    public String categoryName;
    public String imageUrl;
    public String url;
    public String averageRating;
    public String totalRating;
    public String userRating;
    public String userMessage;
    public String views;
    /**
     * Both flags are Boolean objects, set by the constructor and by fromJson, so they are not null
     * after either.
     */
    public Boolean isFavourite;
    public Boolean featured;

    public StationItem(String id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.artist = "";
        this.description = "";
        this.categoryId = "";
        this.categoryName = "";
        this.url = "";
        // The counts start as the text "0", so they can be shown without a null check before any
        // answer sets them.
        this.averageRating = "0";
        this.totalRating = "0";
        this.userRating = "0";
        this.userMessage = "";
        this.views = "0";
        this.isFavourite = Boolean.FALSE;
        this.featured = Boolean.FALSE;
    }

    /** Reads one entry of a {"LANTEVIK_APP":[...]} answer; missing keys keep their defaults. */
    public static StationItem fromJson(JSONObject json) {
        // optString without a fallback gives "" for a missing id, title or image.
        StationItem item = new StationItem(json.optString("id"), json.optString("title"), json.optString("image"));
        // Each other key falls back to the constructor's value. For example, an entry without
        // "rate_avg" keeps averageRating at "0".
        item.artist = json.optString("artist", item.artist);
        item.description = json.optString("description", item.description);
        item.categoryId = json.optString("category_id", item.categoryId);
        item.categoryName = json.optString("category_name", item.categoryName);
        item.url = json.optString("url", item.url);
        item.averageRating = json.optString("rate_avg", item.averageRating);
        item.totalRating = json.optString("total_rate", item.totalRating);
        item.userRating = json.optString("user_rate", item.userRating);
        item.userMessage = json.optString("user_message", item.userMessage);
        item.views = json.optString("views", item.views);
        // optBoolean accepts true or false, or the strings "true" and "false"; any other value,
        // such as the number 1, gives false.
        item.isFavourite = json.optBoolean("is_favourite", false);
        item.featured = json.optBoolean("featured", false);
        return item;
    }
}
