// Stand-in for the ad-quality SDK's renamed internals (plain shell).
package com.ironsource.adqualitysdk.sdk.amazon;

public class ReflectionUtils {
    public String readStaticField(Class<?> type, String name) {
        return null;
    }
}
