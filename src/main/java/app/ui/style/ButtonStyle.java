/*
 * ControlStyle variant carrying one Button, fixed at construction.
 */
package app.ui.style;

public final class ButtonStyle extends ControlStyle {
   public final Button button;

   public ButtonStyle(Button button) {
      this.button = button;
   }
}
