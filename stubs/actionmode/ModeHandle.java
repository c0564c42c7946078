// Stand-in for AppCompat's renamed ActionMode (plain shell).
package actionmode;

public class ModeHandle {
}
