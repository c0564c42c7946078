// Stand-in for DivKit's renamed div model (plain shell).
package div;

public final class ModelFactory {
    public static final Object DRAWABLE_CREATOR = null;
    public static final Object EXTENSION_CREATOR = null;
    public static final Object FOCUS_CREATOR = null;
}
