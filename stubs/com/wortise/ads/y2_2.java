// Stand-in for an obfuscated Wortise class with a click handler (plain shell).
package com.wortise.ads;

import android.view.View;

public class y2_2 {
    public static void c(y2_2 target, View view) {
    }
}
