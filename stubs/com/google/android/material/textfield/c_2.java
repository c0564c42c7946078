// Stand-in for Material's date picker / text field internals under obfuscated names (plain shell).
package com.google.android.material.textfield;

import android.widget.EditText;

public class c_2 {
    public EditText i;

    public void q() {
    }
}
