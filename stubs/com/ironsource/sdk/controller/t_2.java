// Stand-in for IronSource's obfuscated web controller (plain shell).
package com.ironsource.sdk.controller;

public class t_2 {
    public l_2 X;

    public Object k() {
        return null;
    }
}
