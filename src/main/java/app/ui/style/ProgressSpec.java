/*
 * IndicatorSpec variant carrying one Progress, fixed at construction.
 */
package app.ui.style;

public final class ProgressSpec extends IndicatorSpec {
   public final Progress progress;

   public ProgressSpec(Progress progress) {
      this.progress = progress;
   }
}
