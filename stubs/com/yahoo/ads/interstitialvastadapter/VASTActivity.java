// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.interstitialvastadapter;

public class VASTActivity {
}
