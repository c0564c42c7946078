/*
 * ColorSpec variant holding a Filter; ColorSpec hashes it plus 62.
 */
package app.ui.style;

public final class FilterSpec extends ColorSpec {
   public final Filter filter;

   public FilterSpec(Filter filter) {
      this.filter = filter;
   }
}
