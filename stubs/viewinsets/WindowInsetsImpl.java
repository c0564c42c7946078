// Stand-in for AndroidX core's renamed WindowInsetsCompat.Impl (plain shell).
package viewinsets;

import graphicsinsets.EdgeInsets;

public class WindowInsetsImpl {
    public EdgeInsets getInsets(int typeMask) {
        // Always null in this stub, unlike AndroidX, whose base implementation returns empty
        // insets.
        return null;
    }
}
