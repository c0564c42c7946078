/*
 * LayoutSpec variant holding a LineLayout; LayoutSpec hashes it plus 31.
 */
package app.ui.style;

public final class LineSpec extends LayoutSpec {
   public final LineLayout line;

   public LineSpec(LineLayout line) {
      this.line = line;
   }
}
