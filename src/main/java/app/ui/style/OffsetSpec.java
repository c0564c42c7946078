/*
 * EffectSpec variant holding an Offset; EffectSpec hashes it plus 62.
 */
package app.ui.style;

public final class OffsetSpec extends EffectSpec {
   public final Offset offset;

   public OffsetSpec(Offset offset) {
      this.offset = offset;
   }
}
