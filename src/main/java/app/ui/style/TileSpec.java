/*
 * BackgroundSpec variant holding a Tile, hashed as its hash plus 124.
 */
package app.ui.style;

public final class TileSpec extends BackgroundSpec {
   public final Tile tile;

   public TileSpec(Tile tile) {
      this.tile = tile;
   }
}
