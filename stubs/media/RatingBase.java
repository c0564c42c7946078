// Stand-in for ExoPlayer's renamed Rating (plain shell).
package media;

public abstract class RatingBase {
    public static final String KEY_RATING_TYPE = "";
}
