// Stand-in for ExoPlayer's renamed media source handle (plain shell).
package mediautil;

public class SourceHandle {
}
