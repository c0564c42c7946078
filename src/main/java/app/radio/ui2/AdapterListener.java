/*
 * Callback from the list adapters to their host for item taps, keyed by adapter position.
 */
package app.radio.ui2;

/**
 * Hears a tap on a list item: open it for a credit (a rewarded ad when none is left), or open it
 * after an interstitial.
 */
public interface AdapterListener {
    void onCreditRequested(int position);

    void onCancelled(int position);
}
