/*
 * LineStyleSpec variant carrying one Stroke as its dash.
 */
package app.ui.style;

public final class StrokeDash extends LineStyleSpec {
   public final Stroke dash;

   public StrokeDash(Stroke dash) {
      this.dash = dash;
   }
}
