/*
 * A callback pair: onStart before the request and onSignUpResult with the answer's fields after
 * it.
 */
package listener;

/** Hears the sign-up request: status, success code, message, user id, name and email. */
public interface SignUpListener {
    void onStart();

    void onSignUpResult(String status, String success, String message, String userId, String userName, String userEmail);
}
