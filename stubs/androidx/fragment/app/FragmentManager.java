// Stand-in for AndroidX Fragment's FragmentManager (renamed members), over the framework FragmentManager.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final android.app.FragmentManager manager;
    /** The added fragments. */
    public final Store c;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
        this.c = new Store();
    }

    /** The fragment with this tag, or null. */
    public Fragment B(String tag) {
        android.app.Fragment fragment = manager.findFragmentByTag(tag);
        return fragment instanceof Fragment ? (Fragment) fragment : null;
    }

    /** The back stack entry count. */
    public int C() {
        return manager.getBackStackEntryCount();
    }

    public static final int POP_BACK_STACK_INCLUSIVE = 1;

    /** Pops the back stack up to the named entry (all of it for null with POP_BACK_STACK_INCLUSIVE). */
    public void popBackStack(String name, int flags) {
        manager.popBackStack(name, flags);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public final class Store {
        /** The added fragments, in the order they were added. */
        public List<Fragment> f() {
            List<Fragment> list = new ArrayList<>();
            // Reads the framework manager's list, which exists only from API 26 on, while AndroidX
            // keeps its own list on every release.
            for (android.app.Fragment fragment : manager.getFragments()) {
                if (fragment instanceof Fragment) {
                    list.add((Fragment) fragment);
                }
            }
            return list;
        }
    }
}
