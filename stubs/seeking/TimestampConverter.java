// Stand-in for ExoPlayer's renamed seek timestamp converter (plain shell).
package seeking;

public interface TimestampConverter {
    long clampSeekTime(long timeUs);
}
