// Stand-in for Material's obfuscated ViewUtils.RelativePadding (plain shell).
package com.google.android.material.internal;

public class b0_2 {
    public int a;
    public int b;
    public int c;
}
