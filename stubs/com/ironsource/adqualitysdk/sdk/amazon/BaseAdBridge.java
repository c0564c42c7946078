// Stand-in for the ad-quality SDK's per-network bridge base (plain shell).
package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.HashMap;

public abstract class BaseAdBridge {
    public BaseAdBridge(String version) {
    }
    public HashMap classRegistry() {
        return null;
    }
    public HashMap buildDecoderTable() {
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
    public String getSdkVersion() {
        return null;
    }
    public String parseVersion() {
        return null;
    }
}
