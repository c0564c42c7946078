// Stand-in for IronSource's obfuscated test suite banner holder (plain shell).
package com.ironsource;

import android.view.View;
import android.view.ViewGroup;

public class xb_2 {
    public ViewGroup c;
    public View d;
}
