/*
 * AdjustmentSpec variant carrying one Tint, fixed at construction.
 */
package app.ui.style;

public final class ColorTint extends AdjustmentSpec {
   public final Tint tint;

   public ColorTint(Tint tint) {
      this.tint = tint;
   }
}
