// Stand-in for Firebase Auth's TotpMultiFactorInfo (plain shell).
package com.google.firebase.auth;

public class TotpMultiFactorInfo extends MultiFactorInfo {
    /**
     * The arguments are dropped here; Firebase keeps them for its getters.
     */
    public TotpMultiFactorInfo(String displayName, long enrollmentTimestamp, String uid, Object totpInfo) {
    }
}
