// Stand-in for AppCompat's obfuscated delegate implementation (plain shell).
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;

public class l0_2 {
    public ViewGroup C;
    public Window n;
    public View x;
    public Object y;
    public Runnable z;
    public ViewPropertyAnimator A;
    public Object w;

    public void K() {
    }
}
