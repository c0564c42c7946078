// Stand-in for AndroidX AppCompat's ActionBar (renamed members), over the framework action bar.
package androidx.appcompat.app;

/**
 * Concrete here, whereas AppCompat's ActionBar is abstract.
 */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the home button as "up". */
    public void e0(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** Lets the home button be clicked. */
    public void f0() {
        bar.setHomeButtonEnabled(true);
    }
}
