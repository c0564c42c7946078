// Stand-in for AndroidX core's renamed ContentInfoCompat.BuilderCompat (plain shell).
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
