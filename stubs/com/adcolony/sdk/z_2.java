// Stand-in for DivKit's renamed div helpers under an obfuscated name (plain shell).
package com.adcolony.sdk;

import expressions.ExpressionResolver;

public final class z_2 {
    public static Object s(Object container, ExpressionResolver resolver) {
        return null;
    }

    public static Object V(Object grid) {
        return null;
    }
}
