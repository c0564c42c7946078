// Stand-in for DivKit's renamed div model (plain shell).
package div;

public class AccessibilityModel {
    public static final Object CREATOR = null;
}
