// Stand-in for Google Mobile Ads' SignalCallbacks (plain).
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

/**
 * Lacks onSuccess, unlike the SDK's interface.
 */
public interface SignalCallbacks {
    void onFailure(AdError error);
}
