// Stand-in for Vungle's obfuscated ad request (plain shell).
package com.vungle.warren;

import java.io.Serializable;

public class p implements Serializable {
    public String c;
}
