// Stand-in for Firebase Auth's AuthResult (plain).
package com.google.firebase.auth;

public interface AuthResult {
}
