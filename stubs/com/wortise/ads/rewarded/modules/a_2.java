// Stand-in for an obfuscated Wortise rewarded-ad module (plain shell: it never rewards).
package com.wortise.ads.rewarded.modules;

import com.google.android.gms.ads.rewarded.RewardItem;

public class a_2 {
    public static void a(a_2 module, RewardItem rewardItem) {
    }
}
