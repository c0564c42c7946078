// Stand-in for Material's swipe-dismiss behaviour internals (plain shell).
package q7;

import android.view.View;

public interface a_2 {
    boolean m(View child);
}
