/*
 * AdjustmentSpec variant carrying one Outline, fixed at construction.
 */
package app.ui.style;

public final class OutlineSpec extends AdjustmentSpec {
   public final Outline outline;

   public OutlineSpec(Outline outline) {
      this.outline = outline;
   }
}
