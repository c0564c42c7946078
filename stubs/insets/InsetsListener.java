// Stand-in for AndroidX core's window insets listener (plain shell).
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsState onApplyWindowInsets(View view, InsetsState insets);
}
