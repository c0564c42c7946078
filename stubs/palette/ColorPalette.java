// Stand-in for AndroidX Palette's Palette under a renamed class: swatches by target plus background colours.
package palette;

import java.util.HashMap;
import java.util.Map;

public class ColorPalette {
    public final Map<ColorTarget, ColorSwatch> swatches = new HashMap<>();
    /**
     * No such field in Palette.
     */
    public int bgColor;
    public int centerColor;
}
