/*
 * Plain holder for one home section; its public fields are mutable and are set by the constructor.
 */
package items;

import java.util.ArrayList;

import models.StationItem;

/** One home section: its id, title, kind ("ads" for an ad slot) and the stations it holds. */
public final class HomeCategory {
    public String id;
    public Boolean isFeatured;
    public String title;
    public String type;
    /**
     * Starts empty, and the constructor does not fill it.
     */
    public ArrayList<StationItem> radios = new ArrayList<>();

    public HomeCategory(String id, Boolean isFeatured, String title, String type) {
        this.id = id;
        this.isFeatured = isFeatured;
        this.title = title;
        this.type = type;
    }
}
