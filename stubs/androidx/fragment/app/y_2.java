// Stand-in for a renamed library exception (parsing error) (plain shell).
package androidx.fragment.app;

public class y_2 extends RuntimeException {
   public y_2(String message, int kind) {
      super(message);
   }
}
