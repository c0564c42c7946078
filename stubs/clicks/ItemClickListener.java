// Stand-in for AndroidX core's renamed ContentInfoCompat.Builder (API 31) (plain shell).
package clicks;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import content.ContentBuilder;
import content.ContentPayload;

public class ItemClickListener implements ContentBuilder {
    public ItemClickListener(ClipData clip, int source) {
    }

    @Override
    public void setLinkUri(Uri uri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    /**
     * Gives null and drops the link and extras, where the AndroidX builder returns a built
     * ContentInfoCompat.
     */
    @Override
    public ContentPayload build() {
        return null;
    }
}
