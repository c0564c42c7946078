/*
 * SourceSpec variant carrying one SourceRef, fixed at construction.
 */
package app.ui.style;

public final class ClipSource extends SourceSpec {
   public final SourceRef source;

   public ClipSource(SourceRef source) {
      this.source = source;
   }
}
