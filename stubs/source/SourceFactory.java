// Stand-in for ExoPlayer's renamed DataSource.Factory (plain shell).
package source;

public interface SourceFactory {
    Source createDataSource();
}
