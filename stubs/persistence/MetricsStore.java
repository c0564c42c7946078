// Stand-in for datatransport's renamed ClientHealthMetricsStore (plain shell).
package persistence;

public interface MetricsStore {
}
