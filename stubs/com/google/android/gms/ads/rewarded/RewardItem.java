// Stand-in for Google Mobile Ads' RewardItem (plain: no reward is ever given).
package com.google.android.gms.ads.rewarded;

/**
 * No getAmount or getType, unlike the SDK's RewardItem.
 */
public interface RewardItem {
}
