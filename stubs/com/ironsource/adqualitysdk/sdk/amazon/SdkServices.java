// Stand-in for the ad-quality SDK's renamed internals (plain shell).
package com.ironsource.adqualitysdk.sdk.amazon;

public class SdkServices {
    public static SdkServices getInstance() {
        return null;
    }
    public ReflectionUtils getReflection() {
        return null;
    }
}
