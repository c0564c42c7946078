/*
 * The callback pair for a page load: onStart when the load begins and onListResult with its
 * result.
 */
package app.interfaces;

import java.util.ArrayList;

/** Hears a ServerTask page of stations: status, code ("-1" unauthorized), message and items. */
public interface RadioListener {
    void onStart();

    void onListResult(String status, String code, String message, ArrayList<Object> list);
}
