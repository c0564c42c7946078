// Stand-in for ExoPlayer's renamed DataSource (plain shell).
package source;

public interface Source {
}
