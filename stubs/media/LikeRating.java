// Stand-in for ExoPlayer's renamed HeartRating (plain shell).
package media;

public class LikeRating extends RatingBase implements Bundled {
    public static final String KEY_RATED = "";
    public static final String KEY_LIKED = "";

    public LikeRating() {
    }

    /**
     * Ignored; HeartRating stores it.
     */
    public LikeRating(boolean liked) {
    }
}
