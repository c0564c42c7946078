/*
 * A callback pair: onStart first, then handleSignInResult with the answer's fields.
 */
package listeners;

/** Hears the sign-in request: status, success code, message, user id, name and email. */
public interface SignInCallback {
    void onStart();

    void handleSignInResult(String status, String success, String message, String userId, String userName, String userEmail);
}
