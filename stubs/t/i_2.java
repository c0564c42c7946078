// Stand-in for AndroidX AppCompat's renamed MenuInflater, on the framework MenuInflater.
package t;

import android.content.Context;
import android.view.MenuInflater;

public class i_2 extends MenuInflater {
    public i_2(Context context) {
        super(context);
    }
}
