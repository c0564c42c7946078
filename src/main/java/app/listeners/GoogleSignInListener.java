/*
 * Runs when the Firebase sign-in task finishes. On success it sends a "user_login" request with
 * the Firebase user's uid, display name and email, and a TaggedHandler carrying action and the uid
 * handles the reply.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import apps.brsradio.co.R;

import app.core.TaggedHandler;
import asynctask.ApiRequestTask;
import errors.ErrorDialogs;
import lantevik.landalia.activity.SignInActivity;

/**
 * Hears the Firebase sign-in with the Google credential: the signed-in user logs in to the server
 * as "Google" (the reply goes to TaggedHandler.handleSignInResult), a failure shows err_login_google.
 */
public final class GoogleSignInListener implements OnCompleteListener<AuthResult> {

    public final int action;
    public final SignInActivity activity;

    public GoogleSignInListener(SignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        FirebaseUser user = activity.firebaseAuth.f;
        // Both a successful task and a non-null user are needed; otherwise only the error dialog
        // shows.
        if (task.isSuccessful() && user != null) {
            // The uid goes both to the handler and into the request. "Google" is passed as the
            // login type, and the request is run with 0.
            new ApiRequestTask(new TaggedHandler(action, user.getUid(), activity), activity.adHelper.getApiRequest("user_login", 0,
                    "", "", "", "", "", user.getDisplayName(), user.getEmail(), "", "", "", user.getUid(), "Google", null), 0).execute();
        } else {
            ErrorDialogs.showError(activity, activity.getString(R.string.err_login_google));
        }
    }
}
