// Stand-in for the ad-quality SDK's renamed internals (plain shell).
package com.ironsource.adqualitysdk.sdk.amazon;

public class CharDecoderState {
    public static final Object lock = new Object();
    public static int index;
}
