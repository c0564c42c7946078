/*
 * DecorSpec variant carrying one Pattern, fixed at construction.
 */
package app.ui.style;

public final class PatternSpec extends DecorSpec {
   public final Pattern pattern;

   public PatternSpec(Pattern pattern) {
      this.pattern = pattern;
   }
}
