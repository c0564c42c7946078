// Stand-in for Vungle's obfuscated ad loader (plain shell).
package com.vungle.warren;

import java.util.Map;

public class o_2 {
    public Map<Object, Object> b;

    public void l(n_2 operation) {
    }
}
