// Stand-in for the ad-quality SDK's per-network bridge base, second name (plain shell).
package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.HashMap;

public abstract class AdSdkBase {
    public AdSdkBase(String version) {
    }
    public HashMap createHandlerMap() {
        return null;
    }
    public HashMap getAdapterMap() {
        return null;
    }
    public Class findClass(String name) {
        return null;
    }
    public Class findClassByName(String name) {
        return null;
    }
    public String getVersion() {
        return null;
    }
}
