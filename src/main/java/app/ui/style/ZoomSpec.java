/*
 * AdjustmentSpec variant carrying one Zoom, fixed at construction.
 */
package app.ui.style;

public final class ZoomSpec extends AdjustmentSpec {
   public final Zoom zoom;

   public ZoomSpec(Zoom zoom) {
      this.zoom = zoom;
   }
}
