/*
 * ContentSpec variant carrying one Blur, fixed at construction.
 */
package app.ui.style;

public final class ShadowBlur extends ContentSpec {
   public final Blur blur;

   public ShadowBlur(Blur blur) {
      this.blur = blur;
   }
}
