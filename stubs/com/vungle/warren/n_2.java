// Stand-in for Vungle's obfuscated pending operation (plain shell).
package com.vungle.warren;

public class n_2 {
    public n_2 a(long delay) {
        return null;
    }
}
