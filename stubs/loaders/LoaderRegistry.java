// Stand-in for Glide's model loaders (plain shell).
package loaders;

public class LoaderRegistry {
    /**
     * Null; Glide builds one.
     */
    public <A, B> Loader<A, B> build(Class<A> modelClass, Class<B> dataClass) {
        return null;
    }
}
