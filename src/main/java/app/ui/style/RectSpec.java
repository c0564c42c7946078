/*
 * ShapeSpec variant holding a Rect, hashed as its contentHash plus 31.
 */
package app.ui.style;

public final class RectSpec extends ShapeSpec {
   public final Rect rect;

   public RectSpec(Rect rect) {
      this.rect = rect;
   }
}
