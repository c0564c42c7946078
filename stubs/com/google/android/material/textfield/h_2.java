// Stand-in for Material's date picker / text field internals under obfuscated names (plain shell).
package com.google.android.material.textfield;

public class h_2 {
    public void u() {
    }
}
