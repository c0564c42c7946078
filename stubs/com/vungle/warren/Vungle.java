// Stand-in for the Vungle SDK entry point (plain shell).
package com.vungle.warren;

import java.util.Collection;
import java.util.Collections;

public class Vungle {
    public static void reConfigure() {
    }

    public static Collection<String> getValidPlacements() {
        return Collections.emptyList();
    }
}
