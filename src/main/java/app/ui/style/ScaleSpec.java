/*
 * ContentSpec variant carrying one Measure as its scale.
 */
package app.ui.style;

public final class ScaleSpec extends ContentSpec {
   public final Measure scale;

   public ScaleSpec(Measure scale) {
      this.scale = scale;
   }
}
