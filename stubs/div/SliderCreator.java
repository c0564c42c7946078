// Stand-in for DivKit's renamed div model (plain shell).
package div;

public final class SliderCreator {
    public static final Object RANGE_CREATOR = null;
}
