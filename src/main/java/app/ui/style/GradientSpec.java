/*
 * ColorSpec variant holding a Gradient; ColorSpec hashes it plus 31.
 */
package app.ui.style;

public final class GradientSpec extends ColorSpec {
   public final Gradient gradient;

   public GradientSpec(Gradient gradient) {
      this.gradient = gradient;
   }
}
