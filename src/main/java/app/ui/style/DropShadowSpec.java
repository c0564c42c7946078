/*
 * OutlineEffect variant carrying one DropShadow, fixed at construction.
 */
package app.ui.style;

public final class DropShadowSpec extends OutlineEffect {
   public final DropShadow shadow;

   public DropShadowSpec(DropShadow shadow) {
      this.shadow = shadow;
   }
}
