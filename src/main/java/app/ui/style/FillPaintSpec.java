/*
 * EffectSpec variant holding a PaintValue; EffectSpec hashes it plus 217.
 */
package app.ui.style;

public final class FillPaintSpec extends EffectSpec {
   public final PaintValue paint;

   public FillPaintSpec(PaintValue paint) {
      this.paint = paint;
   }
}
