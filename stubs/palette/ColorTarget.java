// Stand-in for AndroidX Palette's Target under a renamed class.
package palette;

public final class ColorTarget {
    /** The colour used to tint views. */
    public static final ColorTarget TINT = new ColorTarget();
}
