// Stand-in for Firebase Auth's AuthCredential (plain).
package com.google.firebase.auth;

public abstract class AuthCredential {
}
