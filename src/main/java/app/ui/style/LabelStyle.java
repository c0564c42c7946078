/*
 * ControlStyle variant carrying one Label, fixed at construction.
 */
package app.ui.style;

public final class LabelStyle extends ControlStyle {
   public final Label label;

   public LabelStyle(Label label) {
      this.label = label;
   }
}
