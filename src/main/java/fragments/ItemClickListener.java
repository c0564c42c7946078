/*
 * Both adapter callbacks play the same position, so the station plays whether the credit step is
 * requested or cancelled.
 */
package fragments;

import app.radio.ui2.AdapterListener;

/**
 * Plays the tapped station of the search results.
 */
public final class ItemClickListener implements AdapterListener {
    public final SearchFragment fragment;
    public final int kind;

    public ItemClickListener(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCreditRequested(int position) {
        fragment.playItem(position);
    }

    @Override
    public void onCancelled(int position) {
        fragment.playItem(position);
    }
}
