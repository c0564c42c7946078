// Stand-in for Vungle's obfuscated cache settings holder (plain shell).
package com.vungle.warren;

import java.util.concurrent.atomic.AtomicReference;

public class y0_2 {
    public AtomicReference<Object> c;
}
