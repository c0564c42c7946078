// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads.interstitialvastadapter;

public class VASTActivity {
}
