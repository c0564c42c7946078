// Stand-in for ExoPlayer's sequenceable loader (plain shell).
package loading;

public interface PositionLoader {
    boolean continueLoading(long positionUs);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
