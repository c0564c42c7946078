/*
 * EffectSpec variant holding a PaintValue; EffectSpec hashes it plus 31.
 */
package app.ui.style;

public final class TintSpec extends EffectSpec {
   public final PaintValue tint;

   public TintSpec(PaintValue tint) {
      this.tint = tint;
   }
}
