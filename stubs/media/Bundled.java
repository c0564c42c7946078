// Stand-in for ExoPlayer's renamed Bundleable (plain shell).
package media;

public interface Bundled {
}
