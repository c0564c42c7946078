// Stand-in for Material's obfuscated ViewUtils (plain shell).
package com.google.android.material.internal;

import android.view.View;

public final class z_2 {
    public static boolean e(View view) {
        return false;
    }
}
