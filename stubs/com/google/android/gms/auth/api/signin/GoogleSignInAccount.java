// Stand-in for Google sign-in's GoogleSignInAccount (plain).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public String getIdToken() {
        return null;
    }
}
