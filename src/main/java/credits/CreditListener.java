/*
 * Implemented by PositionCallback, which forwards both calls to a RadioCallbackAdapter for a home
 * section.
 */
package credits;

/**
 * Hears how a rewarded ad ended for the item at the position (rewarded or not), and that the item
 * at the position opens.
 */
public interface CreditListener {
    void onCreditResult(int position, boolean success);

    void onPositionChanged(int position);
}
