/*
 * BackgroundSpec variant holding a Grid, hashed as its hash plus 93.
 */
package app.ui.style;

public final class GridSpec extends BackgroundSpec {
   public final Grid grid;

   public GridSpec(Grid grid) {
      this.grid = grid;
   }
}
