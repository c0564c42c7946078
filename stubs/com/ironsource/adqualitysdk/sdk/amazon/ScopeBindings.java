// Stand-in for the ad-quality SDK's script scope binding helpers (plain shell).
package com.ironsource.adqualitysdk.sdk.amazon;

public class ScopeBindings {
    public static class Classes {
        public static void bind(int length, int offset, char key, Scope scope, Class type) {
        }
    }
}
