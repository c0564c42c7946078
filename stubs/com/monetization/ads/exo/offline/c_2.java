// Stand-in for Yandex's obfuscated offline download state relay (plain shell).
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.sg1;

public class c_2 {
    public static void b(c_2 target, sg1 task, int state) {
    }
}
