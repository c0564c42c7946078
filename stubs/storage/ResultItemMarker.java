// Stand-in for an SDK's stored-value settings store (plain shell).
package storage;

public class ResultItemMarker {
}
