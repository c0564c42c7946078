// Stand-in for an obfuscated crash log writer under a Material name (plain shell).
package com.google.android.material.datepicker;

import java.io.File;

public class c_2 {
    public int a;
    public Object e;
    public Object f;

    public boolean f(File file, String name) {
        return false;
    }

    public Object e() {
        return null;
    }
}
