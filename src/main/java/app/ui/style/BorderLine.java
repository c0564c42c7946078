/*
 * StrokePaintSpec variant carrying one Line, fixed at construction.
 */
package app.ui.style;

public final class BorderLine extends StrokePaintSpec {
   public final Line line;

   public BorderLine(Line line) {
      this.line = line;
   }
}
