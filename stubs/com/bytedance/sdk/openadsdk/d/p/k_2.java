// Stand-in for Pangle's obfuscated executor holder (plain shell).
package com.bytedance.sdk.openadsdk.d.p;

import java.util.concurrent.ExecutorService;

public class k_2 {
    public boolean g() {
        return false;
    }

    public ExecutorService a() {
        return null;
    }
}
