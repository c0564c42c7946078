// Stand-in for ExoPlayer's renamed timestamp seeker (plain shell).
package seeking;

public interface PositionSeeker {
}
