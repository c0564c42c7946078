/*
 * BackgroundSpec variant holding an Image, hashed as its hash plus 62.
 */
package app.ui.style;

public final class ImageSpec extends BackgroundSpec {
   public final Image image;

   public ImageSpec(Image image) {
      this.image = image;
   }
}
