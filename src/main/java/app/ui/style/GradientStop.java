/*
 * ShaderSpec variant holding a ColorStop; ShaderSpec hashes it plus 31.
 */
package app.ui.style;

public final class GradientStop extends ShaderSpec {
   public final ColorStop stop;

   public GradientStop(ColorStop stop) {
      this.stop = stop;
   }
}
