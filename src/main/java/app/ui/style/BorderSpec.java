/*
 * ShapeSpec variant holding a Border, hashed as its contentHash plus 62.
 */
package app.ui.style;

public final class BorderSpec extends ShapeSpec {
   public final Border border;

   public BorderSpec(Border border) {
      this.border = border;
   }
}
