// Stand-in for Google Mobile Ads' AdRequest (plain: requests never fill).
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        /**
         * The extras are dropped here, while the SDK sends them with the request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
