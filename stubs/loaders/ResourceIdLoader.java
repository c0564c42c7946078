// Stand-in for Glide's model loaders (plain shell).
package loaders;

import android.content.res.Resources;

public class ResourceIdLoader implements Loader<Object, Object> {
    public ResourceIdLoader(Resources resources, Loader<?, ?> uriLoader) {
    }
}
