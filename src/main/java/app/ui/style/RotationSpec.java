/*
 * EffectSpec variant holding a Measure; EffectSpec hashes it plus 186.
 */
package app.ui.style;

public final class RotationSpec extends EffectSpec {
   public final Measure rotation;

   public RotationSpec(Measure rotation) {
      this.rotation = rotation;
   }
}
