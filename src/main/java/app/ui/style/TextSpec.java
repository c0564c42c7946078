/*
 * ContentSpec variant carrying one ContentValue as its text.
 */
package app.ui.style;

public final class TextSpec extends ContentSpec {
   public final ContentValue text;

   public TextSpec(ContentValue text) {
      this.text = text;
   }
}
