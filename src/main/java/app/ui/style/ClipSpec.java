/*
 * PaintSpec variant holding a ClipPath; PaintSpec hashes it plus 31.
 */
package app.ui.style;

public final class ClipSpec extends PaintSpec {
   public final ClipPath clip;

   public ClipSpec(ClipPath clip) {
      this.clip = clip;
   }
}
