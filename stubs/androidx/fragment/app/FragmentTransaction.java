// Stand-in for AndroidX Fragment's back-stack transaction (renamed members), over the framework transaction.
package androidx.fragment.app;

public class FragmentTransaction {
    public final android.app.FragmentTransaction transaction;
    /** The transition, applied on commit. */
    public int f;

    public FragmentTransaction(FragmentManager manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** Hides a fragment. */
    public FragmentTransaction i(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    /** Puts a fragment into a container: op 2 replaces, others add. */
    public FragmentTransaction d(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
        return this;
    }

    /** Adds the transaction to the back stack. */
    public FragmentTransaction c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** Commits (allowing state loss when true). */
    public int g(boolean allowStateLoss) {
        transaction.setTransition(f);
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
