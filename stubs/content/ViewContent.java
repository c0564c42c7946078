// Stand-in for AndroidX core's renamed ViewCompat.performReceiveContent (plain shell).
package content;

import android.view.View;

public final class ViewContent {
    /**
     * Always null in this stub, which AndroidX's performReceiveContent returns only when all
     * content was consumed.
     */
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        return null;
    }
}
