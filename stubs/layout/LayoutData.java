// Stand-in for DivKit's renamed layout data (plain shell).
package layout;

public class LayoutData {
}
