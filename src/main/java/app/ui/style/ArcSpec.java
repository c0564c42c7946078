/*
 * ShaderSpec variant holding one Arc; ShaderSpec hashes it as the arc's hash plus 62.
 */
package app.ui.style;

public final class ArcSpec extends ShaderSpec {
   public final Arc arc;

   public ArcSpec(Arc arc) {
      this.arc = arc;
   }
}
