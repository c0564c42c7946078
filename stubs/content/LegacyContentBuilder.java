// Stand-in for AndroidX core's renamed ContentInfoCompat.BuilderCompatImpl (plain shell).
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;

    @Override
    public void setLinkUri(Uri uri) {
    }

    @Override
    public void setExtras(Bundle extras) {
    }

    /**
     * Returns null in this stub, while AndroidX's builder returns a ContentInfoCompat.
     */
    @Override
    public ContentPayload build() {
        return null;
    }
}
