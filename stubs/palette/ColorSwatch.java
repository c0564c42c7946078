// Stand-in for AndroidX Palette's Swatch under a renamed class.
package palette;

public class ColorSwatch {
    public final int color;
    public final int population;

    public ColorSwatch(int color, int population) {
        this.color = color;
        this.population = population;
    }
}
