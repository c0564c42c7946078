// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads.webview;

public class VASAdsMRAIDWebView {
}
