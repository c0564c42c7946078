// Stand-in for ExoPlayer's renamed TrackIdGenerator (plain shell).
package ts;

public class TrackIdSource {
}
