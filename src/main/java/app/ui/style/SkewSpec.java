/*
 * ContentSpec variant carrying one Stroke as its skew.
 */
package app.ui.style;

public final class SkewSpec extends ContentSpec {
   public final Stroke skew;

   public SkewSpec(Stroke skew) {
      this.skew = skew;
   }
}
