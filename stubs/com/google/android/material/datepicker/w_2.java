// Stand-in for Material's date picker / text field internals under obfuscated names (plain shell).
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Checkable;

public class w_2 {
    public View C;
    public Checkable A;
    public int p;

    public Selector g() {
        return null;
    }

    public void k(Checkable toggle) {
    }

    public void j() {
    }

    public static class Selector {
        public boolean m0() {
            return false;
        }
    }
}
