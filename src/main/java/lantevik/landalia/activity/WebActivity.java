/*
 * Shows one web page in a WebView. onCreate reads the url and the title from the intent, sets up
 * the toolbar and wires the reload and retry buttons to WebClickListener kinds 0 and 1. It then
 * calls retryLoad, which loads the url only when the network is up. PageClient switches the bar
 * and the error row as the page loads or fails, and showError is the one place that hides the page
 * for the row.
 */
package lantevik.landalia.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import apps.brsradio.co.R;

import app.listeners.WebClickListener;
import app.setup.ActivitySetup;
import app.ui.AdManager;

/**
 * Web page screen: shows "web_url" under the title "page_title", with a reload button and an error
 * row whose retry loads the page again.
 */
public class WebActivity extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public View errorLayout;
    public String webUrl;
    public AdManager apiHelper;

    @Override
    public final int j() {
        return R.layout.activity_web;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);

        // When the extra is missing, webUrl stays null and loadUrl receives that value.
        webUrl = getIntent().getStringExtra("web_url");
        apiHelper = new AdManager(this);

        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        i(toolbar);
        setTitle(getIntent().getStringExtra("page_title"));
        if (g() != null) {
            g().e0(true);
            g().f0();
        }

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.pb_web);
        errorLayout = findViewById(R.id.ll_web_error);
        // Scripts run in the page, so pages that build their content with JavaScript render.
        webView.getSettings().setJavaScriptEnabled(true);
        // Without its own client, link taps could open outside this screen and the bar and the
        // error row would never change.
        webView.setWebViewClient(new PageClient());

        findViewById(R.id.iv_web_reload).setOnClickListener(new WebClickListener(this, 0));
        findViewById(R.id.btn_web_retry).setOnClickListener(new WebClickListener(this, 1));

        // The first load goes through the same network check as the retry button.
        retryLoad();
    }

    /** Loads the current page again. */
    public void reloadPage() {
        // Repeats the page the WebView last loaded, skipping the network check that retryLoad
        // does.
        webView.reload();
    }

    /** Loads the page when online, else shows the error row. */
    public void retryLoad() {
        if (apiHelper.isNetworkAvailable()) {
            // The error row is hidden before loading, so a retry after an error brings the page
            // back.
            errorLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(webUrl);
        } else {
            showError();
        }
    }

    public void showError() {
        // The bar is hidden too, so a failure during a load leaves no spinner over the error row.
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the bar while a page loads and the error row when the page itself fails. */
    public final class PageClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failed images, scripts and frames are ignored; only the top-level document shows the
            // row.
            if (request.isForMainFrame()) {
                showError();
            }
        }
    }
}
