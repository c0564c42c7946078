// Stand-in for datatransport's renamed ClientMetrics (plain shell).
package transport;

public class MetricsSnapshot {
}
