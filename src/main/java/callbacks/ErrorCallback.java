/*
 * Listener contract only; the implementer decides how the status, code, message and raw item list
 * are shown.
 */
package callbacks;

import java.util.ArrayList;

/** Hears a ServerTask page of stations: status, code ("-1" unauthorized), message and items. */
public interface ErrorCallback {
    void onStart();

    void onError(String status, String code, String message, ArrayList<Object> list);
}
