// Stand-in for a renamed library scan input (plain shell).
package scanning;

public class ScanInput {
    public boolean isBoundary(int index) {
        return false;
    }

    public Object valueAt(int index) {
        return null;
    }
}
