/*
 * StrokePaintSpec variant carrying one ColorMatrix, fixed at construction.
 */
package app.ui.style;

public final class ColorMatrixSpec extends StrokePaintSpec {
   public final ColorMatrix matrix;

   public ColorMatrixSpec(ColorMatrix matrix) {
      this.matrix = matrix;
   }
}
