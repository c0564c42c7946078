/*
 * Start and end callbacks for a rating post.
 */
package listeners;

/** Hears a posted rating: result, "1", message and the new total of ratings. */
public interface TaskCallback {
    void onStart();

    void onEnd(String result, String status, String message, int total);
}
