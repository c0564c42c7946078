// Stand-in for Firebase Auth's FirebaseUser (plain: no user is ever signed in).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();
}
