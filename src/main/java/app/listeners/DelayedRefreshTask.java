/*
 * An endless-scroll listener shared by many list screens. kind picks which screen target is and
 * which next-page step to queue when onLoadMore is called. Each branch reads the screen's isOver
 * flag and, in most branches, its isLoading flag. It marks loading before queuing, so repeated
 * scroll events do not queue the same page twice, and several branches hide the load-more
 * indicator once the list is over. The queued step is a PostedStep or a LoadMoreRunnable, built
 * with this listener and a fixed number.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.radio.ui2.ProgressViewHolder;
import fragments.SearchFragment;
import radio.ui.CountrySearchFragment;
import radio.ui.CreditFragment;
import radio.ui.LatestFragment;
import radio.ui.LatestGridFragment;
import runnables.LoadMoreRunnable;
import scroll.EndlessScrollListener;

import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;

public final class DelayedRefreshTask extends EndlessScrollListener {

    /**
     * Selects the branch in onLoadMore, and so the type that target is cast to. A kind that does
     * not match target's real type fails with ClassCastException on the first load. Values outside
     * 0 to 10 use the default branch.
     */
    public final int kind;
    /**
     * The screen whose paging flags are read and set. It is kept as Object because both activities
     * and fragments use this listener.
     */
    public final Object target;

    /**
     * Grid variant: the grid layout manager goes to EndlessScrollListener and the fragment becomes
     * target.
     */
    public DelayedRefreshTask(androidx.fragment.app.Fragment fragment, GridLayoutManager gridLayoutManager, int kind) {
        super(gridLayoutManager);
        this.kind = kind;
        target = fragment;
    }

    /**
     * Linear variant, which also accepts activities as target, as kinds 0 to 2 need.
     */
    public DelayedRefreshTask(Object target, LinearLayoutManager mLayoutManager, int kind) {
        super(mLayoutManager);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        // Worked example: kind 4 with a CountrySearchFragment whose isOver and isLoading are both
        // false sets isLoading to true and queues LoadMoreRunnable(this, 2). A second call before
        // the flag is cleared does nothing. Once isOver is true, it calls adapter.hideLoadMore
        // instead.
        switch (kind) {
            case 0: {
                // NotificationActivity
                NotificationActivity activity = (NotificationActivity) target;
                // No isLoading guard here, so each call while isOver is false queues another
                // PostedStep. If isOver is a null Boolean, equals returns false and the hide
                // branch runs.
                if (Boolean.FALSE.equals(activity.isOver)) {
                    // A zero delay still defers the step to a later pass of this thread's looper,
                    // after the scroll callback has returned.
                    new Handler().postDelayed(new runnables.PostedStep(this, 21), 0);
                } else {
                    ProgressViewHolder.progressBar3.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                // PodcastsByActivity
                PodcastsByActivity activity = (PodcastsByActivity) target;
                // Here and in kind 2, nothing is hidden when the list is over; the call just
                // returns.
                if (Boolean.TRUE.equals(!activity.isOver && !activity.isLoading)) {
                    activity.isLoading = true;
                    new Handler().postDelayed(new runnables.PostedStep(this, 22), 0);
                }
                break;
            }
            case 2: {
                // RadioByActivity
                RadioByActivity activity = (RadioByActivity) target;
                // LoadMoreRunnable and PostedStep branch on the second argument, so each value must stay
                // matched to its screen.
                if (Boolean.TRUE.equals(!activity.isOver) && Boolean.TRUE.equals(!activity.isLoading)) {
                    activity.isLoading = true;
                    new Handler().postDelayed(new runnables.PostedStep(this, 23), 0);
                }
                break;
            }
            case 3: {
                // StationGridFragment
                LatestGridFragment fragment = (LatestGridFragment) target;
                // A fragment with no activity is skipped, so the load step never runs against it.
                if (fragment.getActivity() != null) {
                    if (Boolean.FALSE.equals(fragment.isOver)) {
                        if (Boolean.FALSE.equals(fragment.isLoading)) {
                            fragment.isLoading = true;
                            new Handler().postDelayed(new LoadMoreRunnable(this, 1), 0);
                        }
                    } else {
                        // The bar is reached through a static field of ProgressViewHolder, and any
                        // failure to hide it is only printed.
                        try {
                            ProgressViewHolder.progressBar1.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 4: {
                // CountrySearchFragment
                CountrySearchFragment fragment = (CountrySearchFragment) target;
                if (fragment.getActivity() != null) {
                    if (Boolean.FALSE.equals(fragment.isOver)) {
                        if (Boolean.FALSE.equals(fragment.isLoading)) {
                            fragment.isLoading = true;
                            new Handler().postDelayed(new LoadMoreRunnable(this, 2), 0);
                        }
                    } else {
                        fragment.adapter.hideLoadMore();
                    }
                }
                break;
            }
            case 5: {
                // CreditFragment
                CreditFragment fragment = (CreditFragment) target;
                if (fragment.getActivity() != null) {
                    // Kinds 5, 7 and the default branch hide nothing once the list is over.
                    if (Boolean.FALSE.equals(fragment.isOver) && Boolean.FALSE.equals(fragment.isLoading)) {
                        fragment.isLoading = true;
                        new Handler().postDelayed(new LoadMoreRunnable(this, 3), 0);
                    }
                }
                break;
            }
            case 6: {
                // LatestGridFragment
                LatestGridFragment fragment = (LatestGridFragment) target;
                // Same fragment type as kind 3, but here the over case hides the indicator through
                // the adapter, and the queued step is 4.
                if (fragment.getActivity() != null) {
                    if (Boolean.FALSE.equals(fragment.isOver)) {
                        if (Boolean.FALSE.equals(fragment.isLoading)) {
                            fragment.isLoading = true;
                            new Handler().postDelayed(new LoadMoreRunnable(this, 4), 0);
                        }
                    } else {
                        fragment.adapter.hideLoadMore();
                    }
                }
                break;
            }
            case 7: {
                // LatestFragment
                LatestFragment fragment = (LatestFragment) target;
                if (fragment.getActivity() != null) {
                    if (Boolean.FALSE.equals(fragment.isOver) && Boolean.FALSE.equals(fragment.isLoading)) {
                        fragment.isLoading = true;
                        new Handler().postDelayed(new LoadMoreRunnable(this, 5), 0);
                    }
                }
                break;
            }
            case 8: {
                // StationListFragment
                CreditFragment fragment = (CreditFragment) target;
                // Unlike the other fragment kinds, this one does not check getActivity first.
                if (Boolean.FALSE.equals(fragment.isOver)) {
                    if (Boolean.FALSE.equals(fragment.isLoading)) {
                        fragment.isLoading = true;
                        new Handler().postDelayed(new LoadMoreRunnable(this, 10), 0);
                    }
                } else {
                    try {
                        ProgressViewHolder.progressBar1.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 9: {
                // SearchFragment
                SearchFragment fragment = (SearchFragment) target;
                if (fragment.getActivity() != null) {
                    if (Boolean.FALSE.equals(fragment.isOver)) {
                        if (Boolean.FALSE.equals(fragment.isLoading)) {
                            fragment.isLoading = true;
                            new Handler().postDelayed(new LoadMoreRunnable(this, 11), 0);
                        }
                    } else {
                        fragment.adapter.hideLoadMore();
                    }
                }
                break;
            }
            case 10: {
                // PagedListFragment
                CreditFragment fragment = (CreditFragment) target;
                if (fragment.getActivity() != null) {
                    if (Boolean.FALSE.equals(fragment.isOver)) {
                        if (Boolean.FALSE.equals(fragment.isLoading)) {
                            fragment.isLoading = true;
                            new Handler().postDelayed(new LoadMoreRunnable(this, 12), 0);
                        }
                    } else {
                        fragment.adapter.hideLoadMore();
                    }
                }
                break;
            }
            // Every kind above 10 or below 0 lands here and is treated as a SearchFragment that
            // queues step 13.
            default: {
                // SearchFragment
                SearchFragment fragment = (SearchFragment) target;
                if (fragment.getActivity() != null) {
                    if (Boolean.FALSE.equals(fragment.isOver) && Boolean.FALSE.equals(fragment.isLoading)) {
                        fragment.isLoading = true;
                        new Handler().postDelayed(new LoadMoreRunnable(this, 13), 0);
                    }
                }
                break;
            }
        }
    }
}
