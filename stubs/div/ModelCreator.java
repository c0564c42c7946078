// Stand-in for DivKit's renamed div model (plain shell).
package div;

public final class ModelCreator {
    public static final Object BACKGROUND_CREATOR = null;
    public static final Object TRANSITION_CHANGE_CREATOR = null;
    public static final Object APPEARANCE_TRANSITION_CREATOR = null;
}
