// Stand-in for DivKit's renamed div model (plain shell).
package div;

public final class EntityCreator {
    public static final Object VARIABLE_CREATOR = null;
}
