// Stand-in for WorkManager's renamed future cancellation marker (plain shell).
package workfutures;

public class CancelledMarker {
}
