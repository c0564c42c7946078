// Stand-in for Firebase's ExecutorsRegistrar (plain shell).
package com.google.firebase.concurrent;

import components.LazyValue;

public class ExecutorsRegistrar {
    public static LazyValue a;
    public static LazyValue b;
    public static LazyValue c;
}
