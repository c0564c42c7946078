/*
 * LayoutSpec variant holding a Transform; LayoutSpec hashes it plus 62.
 */
package app.ui.style;

public final class ScaleTransform extends LayoutSpec {
   public final Transform transform;

   public ScaleTransform(Transform transform) {
      this.transform = transform;
   }
}
