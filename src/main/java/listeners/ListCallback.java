/*
 * ServerTask's kind 4 listener, which gets the result in which a status code replaces "1".
 */
package listeners;

import java.util.ArrayList;

/** Hears a ServerTask list of home sections: status, message and the sections. */
public interface ListCallback {
    void onStart();

    void onListLoaded(String status, String message, ArrayList<Object> list);
}
