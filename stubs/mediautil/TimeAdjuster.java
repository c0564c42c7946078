// Stand-in for ExoPlayer's renamed TimestampAdjuster (plain shell).
package mediautil;

public class TimeAdjuster {
}
