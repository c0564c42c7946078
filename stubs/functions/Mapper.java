// Stand-in for a renamed library function interface (plain shell).
package functions;

public interface Mapper {
    Object apply(Object value);
}
