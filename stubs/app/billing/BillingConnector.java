// Stand-in for the billing connector library's client (plain: answers unpaid, nothing is ever purchased).
package app.billing;

import android.app.Activity;
import android.content.Context;

public final class BillingConnector {

    /** Hears the billing errors. */
    public interface BillingErrorListener {
        void onBillingError(BillingErrorInfo response);
    }

    private BillingErrorListener listener;

    public BillingConnector(Context context) {
    }

    public BillingConnector setBillingErrorListener(BillingErrorListener listener) {
        this.listener = listener;
        return this;
    }

    /** Nothing is purchased. */
    public boolean isPurchased(String productId) {
        return false;
    }

    /** A purchase never goes through: billing is unavailable. */
    public void purchase(Activity activity, String productId) {
        // Only reports BILLING_UNAVAILABLE, and only if a listener was set, where a billing client
        // would start a purchase flow.
        if (listener != null) {
            listener.onBillingError(new BillingErrorInfo(BillingErrorInfo.ErrorType.BILLING_UNAVAILABLE));
        }
    }
}
