/*
 * Start and result callbacks for one posted action.
 */
package listeners;

/** Hears a posted action: "1" when the server answered, its success code and its message. */
public interface ResultListener {
    void onStart();

    void onActionResult(String status, String success, String message);
}
