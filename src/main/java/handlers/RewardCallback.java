/*
 * Serves several screens through one class: it picks its behaviour by kind and casts target to the
 * object that kind expects, so a wrong pairing fails with ClassCastException. Grid paging runs
 * from onStart, which shows the spinner, to onListLoaded, which appends the page, advances it and
 * builds or refreshes the GridAdapter. A submitted search stores the encoded query in
 * AppConfig.searchQuery before SearchFragment opens. Rewarded-ad results come into onCreditResult,
 * which adjusts the fragment's credit store and then plays through onPositionChanged.
 */
package handlers;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import apps.brsradio.co.R;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.callbacks.MultiCallback;
import app.callbacks.ResponseHandler;
import app.landalia.callback.RadioCallbackAdapter;
import app.providers.BundleCodecFactory;
import app.radio.ui2.GridAdapter;
import config.AppConfig;
import credits.CreditListener;
import app.support.TransactionHelper;
import fragments.SearchFragment;
import dialogs.DialogHelper;
import handler.CategoryHolder;
import interfaces.ResponseListener;
import models.StationItem;
import radio.ui.CreditFragment;
import radio.ui.LatestGridFragment;

/**
 * Callback picked by kind; target is the object the kind acts on. Kind 22 hears the pages of the
 * podcasts / collection grid (LatestGridFragment). Kinds 24, 25 and 26 are the search of the home
 * section list (HomeSectionFragment), the trending list (TrendingFragment) and the latest list
 * (LatestFragment). Kinds 9 and 21 hear the rewarded ads of the "Radio by" list (target: its
 * ResponseHandler) and of the latest list (target: its RadioCallbackAdapter), kind 22 also the grid's.
 */
public final class RewardCallback implements ResponseListener, SearchView.OnQueryTextListener, CreditListener {
    public final Object target;
    public final int kind;

    public RewardCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The spinner replaces the grid only while nothing is listed yet. */
    @Override
    public void onStart() {
        LatestGridFragment fragment = (LatestGridFragment) target;
        if (fragment.items.isEmpty()) {
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a page and advances the page; an empty page ends paging. The first page builds the
     * adapter (taps go to the credit step, MultiCallback kind 25); later pages only refresh it.
     */
    @Override
    public void onListLoaded(String status, String code, String message, ArrayList<Object> list) {
        LatestGridFragment fragment = (LatestGridFragment) target;
        // A detached fragment returns here before any string or view is used, because getString
        // and requireActivity need an attached fragment.
        if (fragment.getActivity() == null) {
            return;
        }
        if ("1".equals(status)) {
            // Code "-1" in a successful answer is the unauthorized case: it only shows a dialog
            // and leaves the list and the page unchanged.
            if ("-1".equals(code)) {
                DialogHelper.showMessage(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new BundleCodecFactory(6));
            } else if (list.isEmpty()) {
                fragment.isOver = true;
                if (fragment.adapter != null) {
                    fragment.adapter.hideLoadMore();
                }
                fragment.errorMessage = fragment.getString(R.string.err_no_data_found);
                fragment.updateEmptyView();
            } else {
                fragment.items.addAll(list);
                // The page advances only for a page with items: page 1 becomes 2 after a filled
                // page, while an empty page leaves it as it is.
                fragment.page++;
                if (fragment.adapter == null) {
                    // items is cast to ArrayList<StationItem>, so every object delivered in list
                    // must be a StationItem.
                    fragment.adapter = new GridAdapter(fragment.requireContext(), (ArrayList<StationItem>) fragment.items, new MultiCallback(fragment, 25));
                    // A collection is one page, so it shows no loading row.
                    fragment.adapter.showLoadMore = !Boolean.TRUE.equals(fragment.isCollection);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.updateEmptyView();
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        } else {
            // Any status other than "1", null included, is shown as no server connection.
            fragment.errorMessage = fragment.getString(R.string.err_server_not_connected);
            fragment.updateEmptyView();
        }
        // Cleared after every answer handled above, whether it succeeded or not.
        fragment.isLoading = false;
    }

    /** Opens the search results for the query over the list, which stays on the back stack. */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only spaces are encoded, so "jazz radio" is stored as "jazz%20radio" and other
        // characters stay as typed.
        AppConfig.searchQuery = query.replace(" ", "%20");
        // For the search kinds, target must be the hosting Fragment.
        Fragment host = (Fragment) target;
        FragmentManager fragmentManager = host.getParentFragmentManager();
        FragmentTransaction transaction = TransactionHelper.newTransaction(fragmentManager, fragmentManager);
        transaction.f = 4097;
        transaction.i(host);
        transaction.d(R.id.fragment, new SearchFragment(), host.getString(R.string.search), 1);
        transaction.c(host.getString(R.string.search));
        transaction.g(false);
        // Returning true tells SearchView that the submit was handled.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to SearchView's default handling, so no search runs until
        // the query is submitted.
        return false;
    }

    /**
     * Kind 9 hands the result to the "Radio by" list. Kinds 21 (the latest list, target: its
     * RadioCallbackAdapter) and 22 (the grid): a reward adds the reward credit, of which this play
     * spends one; no reward only says so.
     */
    @Override
    public void onCreditResult(int position, boolean success) {
        // Kind 9 wraps the activity held by the ResponseHandler target in a new CategoryHolder and
        // lets the kind-9 adapter handle the result, so no credit is touched here.
        if (kind == 9) {
            Activity activity = (Activity) ((ResponseHandler) target).target;
            new RadioCallbackAdapter(new CategoryHolder(activity), 9).onPlayResult(position, success);
            return;
        }
        // For kind 21 the fragment is the adapter's target, a CreditFragment; for 22 the target
        // itself is the LatestGridFragment; both expose a creditManager.
        Fragment fragment = (Fragment) (kind == 21 ? ((RadioCallbackAdapter) target).target : target);
        android.support.v4.media.session.s_2 credits = kind == 21 ? ((CreditFragment) fragment).creditManager : ((LatestGridFragment) fragment).creditManager;
        if (success) {
            // The reward is added before one credit is used, so the spend can draw on the credit
            // just earned; playback then starts through onPositionChanged, before the toast shows
            // the total.
            credits.addCredit(AppConfig.rewardCredit);
            credits.useCredit();
            onPositionChanged(position);
            Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + credits.getCredit() + ")", Toast.LENGTH_SHORT).show();
        } else {
            // Without a reward there is no change to the credit and no playback.
            Toast.makeText(fragment.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPositionChanged(int position) {
        // Kind 9 builds a fresh adapter around the ResponseHandler's activity each time; any kind
        // other than 9 and 21 treats target as the grid fragment, so that branch must only run for
        // kind 22.
        if (kind == 9) {
            new RadioCallbackAdapter(new CategoryHolder((Activity) ((ResponseHandler) target).target), 9).onItemClicked(position);
        } else if (kind == 21) {
            ((CreditFragment) ((RadioCallbackAdapter) target).target).playRadio(position);
        } else {
            ((LatestGridFragment) target).playItem(position);
        }
    }
}
