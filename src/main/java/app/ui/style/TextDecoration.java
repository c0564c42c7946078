/*
 * DecorSpec variant carrying one Decoration, fixed at construction.
 */
package app.ui.style;

public final class TextDecoration extends DecorSpec {
   public final Decoration decoration;

   public TextDecoration(Decoration decoration) {
      this.decoration = decoration;
   }
}
