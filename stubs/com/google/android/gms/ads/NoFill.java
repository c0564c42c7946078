// Stand-in helper for the Google Mobile Ads stand-ins: reports no fill on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    /** Calls back on the main thread, as the SDK does, with the no-fill error (code 3). */
    public static void report(AdLoadCallback<?> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
        }
    }
}
