// Stand-in for AndroidX core's renamed OnApplyWindowInsetsListener (plain shell).
package viewinsets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
