/*
 * LineStyleSpec variant carrying one Contour as its reflect value.
 */
package app.ui.style;

public final class ReflectSpec extends LineStyleSpec {
   public final Contour reflect;

   public ReflectSpec(Contour reflect) {
      this.reflect = reflect;
   }
}
