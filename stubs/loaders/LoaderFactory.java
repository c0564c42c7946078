// Stand-in for Glide's model loaders (plain shell).
package loaders;

public interface LoaderFactory {
    Loader<?, ?> build(LoaderRegistry registry);
}
