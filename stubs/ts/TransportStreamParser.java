// Stand-in for ExoPlayer's renamed TsExtractor (plain shell).
package ts;

import android.util.SparseArray;

public class TransportStreamParser {
    public SparseArray<Object> readers;
    public int pendingPmtCount;
    public int mode;
}
