// Stand-in for Material's bottom-sheet internals (plain shell).
package sheets;

public class SheetHost {
    public void dismiss() {
    }
}
