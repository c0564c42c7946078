// Stand-in for Material's date picker / text field internals under obfuscated names (plain shell).
package com.google.android.material.textfield;

import android.widget.EditText;

public class t_2 {
    public EditText f;

    public void q() {
    }
}
