/*
 * ContentSpec variant carrying one ContentValue as its inset.
 */
package app.ui.style;

public final class InsetSpec extends ContentSpec {
   public final ContentValue inset;

   public InsetSpec(ContentValue inset) {
      this.inset = inset;
   }
}
