/*
 * BackgroundSpec variant holding a Measure, hashed as its hash plus 31.
 */
package app.ui.style;

public final class FrameSpec extends BackgroundSpec {
   public final Measure frame;

   public FrameSpec(Measure frame) {
      this.frame = frame;
   }
}
