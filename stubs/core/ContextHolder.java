// Stand-in for a library context holder that the merged callback only stores (plain shell).
package core;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context) {
    }
}
