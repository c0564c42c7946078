/*
 * EffectSpec variant holding a Shadow; EffectSpec hashes it plus 93.
 */
package app.ui.style;

public final class ShadowSpec extends EffectSpec {
   public final Shadow shadow;

   public ShadowSpec(Shadow shadow) {
      this.shadow = shadow;
   }
}
