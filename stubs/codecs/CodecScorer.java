// Stand-in for ExoPlayer's renamed MediaCodecUtil.ScoreProvider (plain shell).
package codecs;

public interface CodecScorer {
    int matchScore(Object codecInfo);
}
