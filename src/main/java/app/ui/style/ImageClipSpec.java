/*
 * SourceSpec variant carrying one ImageClip, fixed at construction.
 */
package app.ui.style;

public final class ImageClipSpec extends SourceSpec {
   public final ImageClip clip;

   public ImageClipSpec(ImageClip clip) {
      this.clip = clip;
   }
}
