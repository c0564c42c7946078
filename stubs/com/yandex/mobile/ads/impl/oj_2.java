// Stand-in for Yandex's obfuscated offline download listener holder (plain shell).
package com.yandex.mobile.ads.impl;

public class oj_2 {
    public interface a_2 {
        void a(sg1 task, int state);
    }
}
