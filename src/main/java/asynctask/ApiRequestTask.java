/*
 * Runs one sign-in or sign-up request off the main thread and reports the outcome back on the main
 * thread. onPreExecute tells the listener that work starts, doInBackground fetches and parses the
 * answer into the public fields, and onPostExecute passes the status and those fields on. The
 * listener object is cast by mode, so the mode must match the constructor used: mode 1 needs a
 * SignUpListener, and any other value needs a SignInCallback.
 */
package asynctask;

import android.os.AsyncTask;

import org.json.JSONObject;

import hr.z_2;
import listener.SignUpListener;
import listeners.SignInCallback;
import network.ResponseReader;
import network.UploadTask;

/**
 * Posts an account request: mode 0 signs in (SignInCallback), mode 1 signs up (SignUpListener).
 * The listener hears "1" when the server answered ("0" otherwise), then the answer's "success",
 * "MSG", "user_id", "name" and "email".
 */
public final class ApiRequestTask extends AsyncTask<String, Void, String> {
    public final int mode;
    public final Object listener;
    public final z_2 body;
    public String success = "0";
    public String message = "";
    public String userId = "";
    public String userName = "";
    public String userEmail = "";

    public ApiRequestTask(SignUpListener listener, z_2 body, int mode) {
        this.listener = listener;
        this.body = body;
        this.mode = mode;
    }

    public ApiRequestTask(SignInCallback listener, z_2 body, int mode) {
        this.listener = listener;
        this.body = body;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        if (mode == 1) {
            ((SignUpListener) listener).onStart();
        } else {
            ((SignInCallback) listener).onStart();
        }
    }

    @Override
    protected String doInBackground(String... strings) {
        JSONObject entry = UploadTask.readEntry(ResponseReader.fetch(body));
        // A null entry leaves every field at its default, so the listener gets status "0", success
        // "0" and empty strings.
        if (entry == null) {
            return "0";
        }
        // These fields are written on the worker thread and read in onPostExecute; AsyncTask makes
        // the writes visible there.
        success = entry.optString("success", "0");
        message = entry.optString("MSG");
        userId = entry.optString("user_id");
        userName = entry.optString("name");
        userEmail = entry.optString("email");
        return "1";
    }

    @Override
    protected void onPostExecute(String status) {
        if (mode == 1) {
            ((SignUpListener) listener).onSignUpResult(status, success, message, userId, userName, userEmail);
        } else {
            ((SignInCallback) listener).handleSignInResult(status, success, message, userId, userName, userEmail);
        }
    }
}
