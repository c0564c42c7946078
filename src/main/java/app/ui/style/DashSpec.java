/*
 * LineStyleSpec variant carrying one Stroke as its dash, fixed at construction.
 */
package app.ui.style;

public final class DashSpec extends LineStyleSpec {
   public final Stroke dash;

   public DashSpec(Stroke dash) {
      this.dash = dash;
   }
}
