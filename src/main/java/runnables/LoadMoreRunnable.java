/*
 * Asks one fragment for its next page when run, choosing the fragment type by kind and casting the
 * task's target to it. Kinds 2, 3, 5, 10 and 12 set isScroll before loadData, and kinds 1 and 4
 * call loadData directly. Any other kind is treated as a SearchFragment.
 */
package runnables;

import app.listeners.DelayedRefreshTask;
import fragments.SearchFragment;
import radio.ui.CountrySearchFragment;
import radio.ui.CreditFragment;
import radio.ui.LatestFragment;
import radio.ui.LatestGridFragment;

/**
 * Loads the next page of the list behind the scroll listener that posted it. The kind names the
 * screen, as DelayedRefreshTask passes it; each screen's "more" flag makes the result append to the
 * shown list instead of building a new adapter.
 */
public final class LoadMoreRunnable implements Runnable {
    public final DelayedRefreshTask task;
    public final int kind;

    public LoadMoreRunnable(DelayedRefreshTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A kind that does not match the target's real type makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 1:
            case 4:
                ((LatestGridFragment) task.target).loadData();
                break;
            case 2: {
                CountrySearchFragment fragment = (CountrySearchFragment) task.target;
                // isScroll must be set before loadData so that the reply is treated as a further
                // page.
                fragment.isScroll = true;
                fragment.loadData();
                break;
            }
            case 3:
            case 10:
            case 12: {
                CreditFragment fragment = (CreditFragment) task.target;
                fragment.isScroll = true;
                fragment.loadData();
                break;
            }
            case 5: {
                LatestFragment fragment = (LatestFragment) task.target;
                fragment.isScroll = true;
                fragment.loadData();
                break;
            }
            default: {
                SearchFragment fragment = (SearchFragment) task.target;
                fragment.isScroll = true;
                fragment.loadData();
                break;
            }
        }
    }
}
