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
        this.averageRating = "0";
        this.totalRating = "0";
        this.userRating = "0";
        this.userMessage = "";
        this.views = "0";
        this.isFavourite = Boolean.FALSE;
        this.featured = Boolean.FALSE;
    }

    /** Reads one entry of a {"LANTEVIK_APP":[...]} answer; missing keys keep their defaults. */
    public static StationItem fromJson(JSONObject o) {
        StationItem item = new StationItem(o.optString("id"), o.optString("title"), o.optString("image"));
        item.artist = o.optString("artist", item.artist);
        item.description = o.optString("description", item.description);
        item.categoryId = o.optString("category_id", item.categoryId);
        item.categoryName = o.optString("category_name", item.categoryName);
        item.url = o.optString("url", item.url);
        item.averageRating = o.optString("rate_avg", item.averageRating);
        item.totalRating = o.optString("total_rate", item.totalRating);
        item.userRating = o.optString("user_rate", item.userRating);
        item.userMessage = o.optString("user_message", item.userMessage);
        item.views = o.optString("views", item.views);
        item.isFavourite = o.optBoolean("is_favourite", false);
        item.featured = o.optBoolean("featured", false);
        return item;
    }
}
