package serialization.support;

public abstract class ClassValueSupport {

    public static final boolean CLASS_VALUE_AVAILABLE;

    static {
        boolean z;
        try {
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable unused) {
            z = false;
        }
        CLASS_VALUE_AVAILABLE = z;
    }
}
