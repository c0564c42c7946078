/*
 * Premium screen. On create it builds a BillingConnector, shows whether PRODUCT_ID is already
 * owned and wires the purchase button to buy that product. The toolbar's up item closes the
 * screen.
 */
package lantevik.landalia.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import apps.brsradio.co.R;

import app.billing.BillingConnector;
import app.callbacks.MultiCallback;
import app.setup.ActivitySetup;

/**
 * Premium screen: shows whether the premium product is purchased and starts the purchase. Billing
 * errors are shown as toasts by MultiCallback.showBillingError.
 */
public class BillingConnectorActivity extends AppCompatActivity {

    /**
     * The same id is used for the ownership check and for the purchase, so changing it changes
     * both.
     */
    public static final String PRODUCT_ID = "premium";

    public BillingConnector billingConnector;
    public TextView statusView;

    @Override
    public final int j() {
        return R.layout.activity_billing_connector;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);

        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        i(toolbar);
        if (g() != null) {
            g().e0(true);
            g().f0();
        }

        // The method reference binds one MultiCallback(this, 0), created here, which then receives
        // every billing error.
        billingConnector = new BillingConnector(this).setBillingErrorListener(new MultiCallback(this, 0)::showBillingError);

        statusView = findViewById(R.id.tv_billing_status);
        // The purchase state is read once, when the screen is created.
        statusView.setText(billingConnector.isPurchased(PRODUCT_ID) ? R.string.premium_purchased : R.string.premium_not_purchased);
        // Each tap starts a purchase of the same product, with this activity passed to the
        // connector.
        findViewById(R.id.btn_billing_purchase).setOnClickListener(v -> billingConnector.purchase(this, PRODUCT_ID));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
