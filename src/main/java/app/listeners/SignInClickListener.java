/*
 * Drives the sign-in screen's buttons, with one instance per button and its action number fixed at
 * construction. onClick switches on that number. The login action checks its fields in a fixed
 * order: empty email, malformed email, empty password, then the network. Only the first failure is
 * reported. A form that passes sends a "user_login" request through ApiRequestTask with this
 * object as the callback, so onStart shows the loading dialog and handleSignInResult closes it and
 * stores the session. A successful login and skip both leave the screen the same way, depending on
 * sourceScreen.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import apps.brsradio.co.R;

import asynctask.ApiRequestTask;
import errors.ErrorDialogs;
import lantevik.landalia.activity.ForgotPasswordActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SignUpActivity;
import listeners.SignInCallback;

/**
 * One listener serves the sign-in screen: 0 remember me, 1 login, 2 sign-up link, 3 skip, 4 forgot
 * password, 5 Google sign-in (request 112). Kind 1 also hears the login's answer.
 */
public final class SignInClickListener implements View.OnClickListener, SignInCallback {

    /**
     * Fixed for the life of the instance. Any value outside 0 to 4 falls to the default branch,
     * which starts Google sign-in.
     */
    public final int action;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: // remember me
                activity.rememberMeCheckBox.setChecked(!activity.rememberMeCheckBox.isChecked());
                break;
            case 1: // login
                // The email is trimmed but the password is not, so leading or trailing spaces in a
                // password are sent as typed.
                String email = activity.emailField.getText().toString().trim();
                String password = activity.passwordField.getText().toString();
                if (email.isEmpty()) {
                    activity.emailField.setError(activity.getString(R.string.err_email));
                    activity.emailField.requestFocus();
                } else if (!email.contains("@") || email.contains(" ")) {
                    // Only an "@" and no inner space are required, and the ends were already
                    // trimmed. For example, "a@b" passes and "a b@c" fails.
                    activity.emailField.setError(activity.getString(R.string.err_invalid_email));
                    activity.emailField.requestFocus();
                } else if (password.isEmpty()) {
                    activity.passwordField.setError(activity.getString(R.string.err_password));
                    activity.passwordField.requestFocus();
                } else if (activity.adHelper.isNetworkAvailable()) {
                    // The request carries page 0, the email, the password, type "Normal" and no
                    // image file, and every other field is empty. This listener receives the
                    // answer.
                    new ApiRequestTask(this, activity.adHelper.getApiRequest("user_login", 0, "", "", "", "", "", "",
                            email, "", "", password, "", "Normal", null), 0).execute();
                } else {
                    ErrorDialogs.showError(activity, activity.getString(R.string.err_internet_not_connected));
                }
                break;
            case 2: // sign-up link
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                break;
            case 3: // skip
                if ("app".equals(activity.sourceScreen)) {
                    activity.finish();
                } else {
                    activity.openMainActivity();
                }
                break;
            case 4: // forgot password
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            default: // Google
                // The sign-in result goes to the activity's own result handling under request code
                // 112, not to this listener.
                activity.startActivityForResult(GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).getSignInIntent(), 112);
                break;
        }
    }

    @Override
    public void onStart() {
        activity.loadingDialog.show();
    }

    /** The login's answer: the session is stored (the password only with remember me), else the message. */
    @Override
    public void handleSignInResult(String status, String success, String message, String userId, String userName, String userEmail) {
        // The dialog is dismissed before any branch, so it closes on every outcome, including a
        // server error.
        activity.loadingDialog.dismiss();
        // A status other than "1" means no usable answer and shows the server error. A "1" status
        // then leaves the verdict to success, and a refused login shows the server's message.
        if (!status.equals("1")) {
            ErrorDialogs.showError(activity, activity.getString(R.string.err_server_not_connected));
        } else if (success.equals("1")) {
            // The remember-me state and the password are read from the screen now, when the answer
            // arrives, not when the request was sent.
            activity.preferences.saveLogin(userId, userName, "", userEmail, "", "", "", activity.rememberMeCheckBox.isChecked(),
                    activity.passwordField.getText().toString(), "Normal");
            ((SharedPreferences.Editor) activity.preferences.d).putBoolean("firstopen", false)
                    .putBoolean("islogged", true).putBoolean("autologin", true).apply();
            // The server's message is shown as a toast on success, then the screen is left the
            // same way as skip.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            if ("app".equals(activity.sourceScreen)) {
                activity.finish();
            } else {
                activity.openMainActivity();
            }
        } else {
            ErrorDialogs.showError(activity, message);
        }
    }
}
