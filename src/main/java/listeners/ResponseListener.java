/*
 * ServerTask's kind 1 listener: onStart first, then onCategoriesLoaded with the raw status and
 * code.
 */
package listeners;

import java.util.ArrayList;

/** Hears a ServerTask page of categories: status, code, message and items. */
public interface ResponseListener {
    void onStart();

    void onCategoriesLoaded(String status, String code, String message, ArrayList<Object> list);
}
