/*
 * Robolectric tests of the about screen's version label and of WebActivity, which takes its
 * address from the web_url extra and its toolbar title from page_title. With a network, the
 * activity loads the address into its WebView, and the reload button calls reload. With no active
 * network, it shows errorLayout and loads nothing until retry is pressed once the network is back.
 */
package lantevik.landalia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import apps.brsradio.co.R;
import keystore.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WebActivityTest {

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
    }

    private static WebActivity open() {
        Intent intent = new Intent().putExtra("web_url", "https://app.example/terms.php").putExtra("page_title", "Terms");
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.tv_about_version)).getText().toString());
    }

    @Test
    public void webPageLoadsAndReloads() {
        WebActivity activity = open();
        // String.valueOf turns a null title into the text null, so a missing title fails the
        // comparison instead of throwing.
        assertEquals("Terms", String.valueOf(((Toolbar) activity.findViewById(com.wortise.ads.R.id.toolbar)).getTitle()));
        // Robolectric's WebView shadow records loadUrl without fetching anything, so the test
        // needs no server.
        assertEquals("https://app.example/terms.php", shadowOf(activity.webView).getLastLoadedUrl());
        activity.findViewById(R.id.iv_web_reload).performClick();
        // The reload button calls reload once rather than loading the address again.
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
    }

    @Test
    public void offlineShowsTheErrorAndRetryLoads() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be restored before retry.
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A null active network is what makes the activity see itself as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        WebActivity activity = open();
        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        shadowOf(manager).setActiveNetworkInfo(online);
        activity.findViewById(R.id.btn_web_retry).performClick();
        // Retry checks connectivity again. With the network restored, it hides the error and loads
        // the same address from the intent.
        assertEquals(View.GONE, activity.errorLayout.getVisibility());
        assertEquals("https://app.example/terms.php", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
