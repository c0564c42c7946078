// Stand-in for a renamed library scan marker (plain shell).
package scanning;

public class ScanMarker {
    public int positionIn(ScanInput input) {
        return 0;
    }
}
