/*
 * ContentSpec variant carrying one Contour, fixed at construction.
 */
package app.ui.style;

public final class ContourSpec extends ContentSpec {
   public final Contour contour;

   public ContourSpec(Contour contour) {
      this.contour = contour;
   }
}
