// Stand-in for AndroidX Palette's PaletteAsyncListener under a renamed interface.
package palette;

public interface PaletteListener {
    void applyThemeColor(ColorPalette palette);
}
