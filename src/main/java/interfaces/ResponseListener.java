/*
 * RewardCallback implements this for the grid: onStart shows the spinner and onListLoaded fills
 * the list.
 */
package interfaces;

import java.util.ArrayList;

/** Hears a ServerTask page of stations: status "1" when the server answered, its code ("-1" unauthorized), message and items. */
public interface ResponseListener {
    void onStart();

    void onListLoaded(String status, String code, String message, ArrayList<Object> list);
}
