/*
 * ContentSpec variant carrying one ContentValue as its mask.
 */
package app.ui.style;

public final class MaskSpec extends ContentSpec {
   public final ContentValue mask;

   public MaskSpec(ContentValue mask) {
      this.mask = mask;
   }
}
