// Stand-in for AndroidX core's renamed WindowInsetsCompat (plain shell).
package viewinsets;

public class WindowInsetsWrapper {
    public WindowInsetsImpl impl;

    public int systemWindowInsetBottom() {
        // Always 0 in this stub, whatever insets the window actually has.
        return 0;
    }
}
