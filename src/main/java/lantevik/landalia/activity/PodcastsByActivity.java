/*
 * Differs from RadioByActivity only in the two fields set in the constructor and the API method
 * name; loading, filtering and playback stay in the parent class.
 */
package lantevik.landalia.activity;

/**
 * Paged podcasts of a category (extras "type", "id", "name"), filtered and played like the
 * stations of RadioByActivity.
 */
public class PodcastsByActivity extends RadioByActivity {

    public PodcastsByActivity() {
        filterKind = 6;
        scrollKind = 1;
    }

    @Override
    public String method() {
        return "podcasts_list";
    }
}
