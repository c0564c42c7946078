// Stand-in for ExoPlayer's renamed binary search seeker (plain shell).
package search;

import seeking.PositionSeeker;
import seeking.TimestampConverter;

public class BinarySeeker {
    public BinarySeeker(TimestampConverter converter, PositionSeeker seeker, long durationUs, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, int minimumSearchRange) {
    }
}
