// Stand-in for the Yahoo Mobile SDK (plain shell).
package com.yahoo.ads.inlineplacement;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {
    }
}
