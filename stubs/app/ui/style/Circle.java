// Stand-in for the DivKit-like style model family's shape value (plain shell).
package app.ui.style;

public final class Circle implements NamedValue {
   public int contentHash() {
      return 0;
   }

   public String getName() {
      return "";
   }
}
