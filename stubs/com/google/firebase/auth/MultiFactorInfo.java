// Stand-in for Firebase Auth's MultiFactorInfo (plain shell).
package com.google.firebase.auth;

public abstract class MultiFactorInfo {
}
