/*
 * PaintSpec variant holding a Path; PaintSpec hashes it plus 62.
 */
package app.ui.style;

public final class PathSpec extends PaintSpec {
   public final Path path;

   public PathSpec(Path path) {
      this.path = path;
   }
}
