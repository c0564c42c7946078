// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.interstitialwebadapter;

public class WebViewActivity {
}
