// Stand-in for ExoPlayer's renamed ExtractorOutput (plain shell).
package extract;

public class OutputSink {
}
