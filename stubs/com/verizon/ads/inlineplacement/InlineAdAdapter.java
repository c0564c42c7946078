// Stand-in for the Verizon Ads SDK (plain shell).
package com.verizon.ads.inlineplacement;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {
    }
}
