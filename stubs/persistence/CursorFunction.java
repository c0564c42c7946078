// Stand-in for datatransport's renamed SQLiteEventStore.Function (plain shell).
package persistence;

public interface CursorFunction {
    Object apply(Object value);
}
