// Stand-in for IronSource's obfuscated controller message sender (plain shell).
package com.ironsource.sdk.controller;

public class l_2 {
    public void a(Object message) {
    }

    public static class b_2 {
        public b_2(String name, Object status) {
        }

        public Object a() {
            return null;
        }
    }
}
