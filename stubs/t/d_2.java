// Stand-in for AndroidX AppCompat's renamed ContextThemeWrapper.
package t;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class d_2 extends ContextThemeWrapper {
    public d_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
