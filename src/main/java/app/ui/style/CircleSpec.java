/*
 * ShapeSpec variant holding a Circle, hashed as its contentHash plus 93.
 */
package app.ui.style;

public final class CircleSpec extends ShapeSpec {
   public final Circle circle;

   public CircleSpec(Circle circle) {
      this.circle = circle;
   }
}
