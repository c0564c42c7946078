/*
 * Static helpers with no state: one shows a toast, one names a value for messages, and one rejects
 * null parameters.
 */
package util;

import android.content.Context;
import android.widget.Toast;

/** The app's toast helper, plus two small checks that the merged callbacks use. */
public final class ClassNameMatcher {

    private ClassNameMatcher() {
    }

    /** Shows the string resource as a toast of the given length (0 short, 1 long). */
    public static void showToast(Context context, int resId, Context owner, int duration) {
        // context is used when it is non-null; otherwise owner is used.
        Toast.makeText(context != null ? context : owner, resId, duration).show();
    }

    /** Name of an enum constant or value for error texts. */
    public static String typeName(Object value) {
        // An enum gives its constant name, so any overridden toString is skipped; anything else
        // goes through String.valueOf, which turns null into "null".
        return value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value);
    }

    /** Throws when a required parameter is null. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            // Throws NullPointerException rather than IllegalArgumentException, with the parameter
            // name in the message.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
