// Stand-in for datatransport's renamed EventStore (plain shell).
package persistence;

public interface EventRepository {
}
