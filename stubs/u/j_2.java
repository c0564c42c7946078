// Stand-in for AndroidX AppCompat's renamed MenuBuilder, on the framework's menu builder.
package u;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class j_2 extends MenuBuilder {
    public j_2(Context context) {
        super(context);
    }
}
