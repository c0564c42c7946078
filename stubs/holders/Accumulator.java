// Stand-in for datatransport's renamed counter holder (plain shell).
package holders;

public class Accumulator {
    public Accumulator(int kind) {
    }
}
