// Stand-in for AppCompat's obfuscated action mode fade listener (plain shell).
package androidx.appcompat.app;

import android.animation.AnimatorListenerAdapter;

public class y_2 extends AnimatorListenerAdapter {
    public y_2(Object owner, int kind) {
    }
}
