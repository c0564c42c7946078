// Stand-in for Firebase Auth's PhoneMultiFactorInfo (plain shell).
package com.google.firebase.auth;

public class PhoneMultiFactorInfo extends MultiFactorInfo {
    /**
     * The arguments are dropped here; Firebase keeps them for its getters.
     */
    public PhoneMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
    }
}
