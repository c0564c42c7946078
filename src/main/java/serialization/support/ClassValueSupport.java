/*
 * Checks once, while the class loads, whether java.lang.ClassValue can be loaded. Any Throwable
 * during the lookup marks it unavailable.
 */
package serialization.support;

public abstract class ClassValueSupport {

    public static final boolean CLASS_VALUE_AVAILABLE;

    static {
        boolean available;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable unused) {
            available = false;
        }
        CLASS_VALUE_AVAILABLE = available;
    }
}
