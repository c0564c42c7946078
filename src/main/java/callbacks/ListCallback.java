/*
 * Listener contract only; the implementer decides how the status, message and raw item list are
 * shown.
 */
package callbacks;

import java.util.ArrayList;

/** Hears a ServerTask list for a playlist screen: status, message and items. */
public interface ListCallback {
    void onStart();

    void onLoaded(String status, String message, ArrayList<Object> list);
}
