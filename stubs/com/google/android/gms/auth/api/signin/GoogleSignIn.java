// Stand-in for Google sign-in (plain: the result of a sign-in is always a failure).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.CompletedTask;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(android.app.Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** A failed task: its getResult() throws. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // The intent is ignored here, while the SDK reads the account from it.
        return CompletedTask.failed(new Exception("Google sign-in is not available"));
    }
}
