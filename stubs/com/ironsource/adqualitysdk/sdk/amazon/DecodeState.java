// Stand-in for the ad-quality SDK's renamed internals (plain shell).
package com.ironsource.adqualitysdk.sdk.amazon;

public class DecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int position;
}
