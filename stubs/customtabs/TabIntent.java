// Stand-in for AndroidX Browser's renamed CustomTabsIntent (plain shell).
package customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TabIntent {
    public Intent intent;

    /**
     * Opens nothing in this stub, while AndroidX Browser's launchUrl starts the intent.
     */
    public void launchUrl(Context context, Uri url) {
    }
}
