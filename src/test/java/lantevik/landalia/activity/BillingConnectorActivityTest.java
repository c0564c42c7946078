/*
 * Checks the billing screen under Robolectric with no purchase made. Its status shows not
 * purchased, a purchase attempt reports that billing is unavailable in a toast and leaves the
 * status as it was, and the activity's error callback maps each BillingErrorInfo error type to its
 * own short toast message.
 */
package lantevik.landalia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.billing.BillingErrorInfo;
import app.callbacks.MultiCallback;
import apps.brsradio.co.R;
import keystore.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BillingConnectorActivityTest {

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
    }

    @Test
    public void billingAnswersUnpaid() {
        BillingConnectorActivity activity = Robolectric.buildActivity(BillingConnectorActivity.class).setup().get();
        assertEquals(activity.getString(R.string.premium_not_purchased), activity.statusView.getText().toString());
        activity.findViewById(R.id.btn_billing_purchase).performClick();
        // Idling the main looper runs the main-thread work queued by the click before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Billing is unavailable at the moment.", ShadowToast.getTextOfLatestToast());
        // A failed purchase attempt leaves the status text unchanged.
        assertEquals(activity.getString(R.string.premium_not_purchased), activity.statusView.getText().toString());
    }

    @Test
    public void eachErrorTypeHasItsMessage() {
        BillingConnectorActivity activity = Robolectric.buildActivity(BillingConnectorActivity.class).setup().get();
        // The callback is built over the activity directly, so the error messages are checked
        // without going through a purchase.
        MultiCallback callback = new MultiCallback(activity, 0);
        callback.showBillingError(new BillingErrorInfo(BillingErrorInfo.ErrorType.ITEM_ALREADY_OWNED));
        assertEquals("Failure to purchase since item is already owned", ShadowToast.getTextOfLatestToast());
        callback.showBillingError(new BillingErrorInfo(BillingErrorInfo.ErrorType.USER_CANCELED));
        assertEquals("user pressed back or canceled a dialog", ShadowToast.getTextOfLatestToast());
        // Only the latest toast's duration is checked, and it is short.
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
