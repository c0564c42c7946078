/*
 * OutlineEffect variant carrying one Glow, fixed at construction.
 */
package app.ui.style;

public final class GlowSpec extends OutlineEffect {
   public final Glow glow;

   public GlowSpec(Glow glow) {
      this.glow = glow;
   }
}
