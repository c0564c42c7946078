// Stand-in for a renamed library scan function (plain shell).
package scanning;

public interface ScanFunction {
    Object apply(Object value);
}
