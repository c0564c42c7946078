// Stand-in for ExoPlayer's renamed FlacStreamMetadata (plain shell).
package seeking;

public class StreamInfo {
    public int sampleRate;
    public long totalSamples;
}
