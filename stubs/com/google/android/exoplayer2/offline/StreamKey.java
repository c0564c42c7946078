// Stand-in for ExoPlayer's StreamKey (plain shell).
package com.google.android.exoplayer2.offline;

public class StreamKey {
    public static final String f = "";
    public static final String g = "";
    public static final String h = "";

    /**
     * The indices are dropped here, while ExoPlayer's StreamKey keeps them as fields.
     */
    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
    }
}
