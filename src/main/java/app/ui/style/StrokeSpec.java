/*
 * LineStyleSpec variant carrying one Stroke, fixed at construction.
 */
package app.ui.style;

public final class StrokeSpec extends LineStyleSpec {
   public final Stroke stroke;

   public StrokeSpec(Stroke stroke) {
      this.stroke = stroke;
   }
}
