/*
 * Two callbacks: one for a rating post and one for the stored rating.
 */
package listeners;

/** Hears the rating dialog: the posted rating with its review, and the user's stored rating. */
public interface RatingListener {
    void onRatingSubmitted(String status, String success, String message, int rating, String title, String review);

    void onReviewUpdated(String rate, String message);
}
