// Stand-in for Firebase Auth (renamed members; plain: no user is signed in and sign-in always fails).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.CompletedTask;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The signed-in user: always null. */
    public FirebaseUser f;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Signs in with the credential: the task always fails. */
    public Task<AuthResult> c(AuthCredential credential) {
        return CompletedTask.failed(new Exception("Firebase sign-in is not available"));
    }

    /** Signs out. */
    public void d() {
        f = null;
    }
}
