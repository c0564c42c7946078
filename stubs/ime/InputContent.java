// Stand-in for AndroidX core's renamed InputContentInfoCompat (plain shell).
package ime;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContent {
    public void requestPermission() {
    }

    public Object unwrap() {
        return null;
    }

    public ClipDescription getDescription() {
        return null;
    }

    public Uri getContentUri() {
        // Null here, unlike AndroidX's non-null content URI.
        return null;
    }

    public Uri getLinkUri() {
        return null;
    }
}
