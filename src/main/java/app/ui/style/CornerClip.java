/*
 * OutlineEffect variant carrying one Corner, fixed at construction.
 */
package app.ui.style;

public final class CornerClip extends OutlineEffect {
   public final Corner corner;

   public CornerClip(Corner corner) {
      this.corner = corner;
   }
}
