/*
 * Most of this screen's work arrives through callbacks. onCreate only starts the settings load.
 * The later steps come through the LicenseListener methods showError, openMainActivity and login,
 * which are called from outside this class. login reads the stored email, password, auth id and
 * login type from the same preferences wrapper that onLoginResult writes back to. Every path that
 * goes forward ends in openMainActivity, which finishes this screen so Back cannot return to it. A
 * server failure stops on the error dialog and goes no further.
 */
package lantevik.landalia.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.s_2;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;

import apps.brsradio.co.R;

import app.callbacks2.MultiCallback;
import app.launcher.DialogDismissListener;
import app.launcher.LicenseListener;
import app.launcher.LoadAboutTask;
import app.ui.AdManager;
import asynctask.ApiRequestTask;
import listeners.SignInCallback;

/**
 * The first screen: loads the app's settings from the server (LoadAboutTask, answered in
 * MultiCallback kind 4), then runs the licence check (LicenseCheckTask mode 0), which shows its
 * refusal here, or past the gate opens the upgrade / maintenance screen, the sign-in, the main
 * screen, or signs the user in again.
 */
public class LauncherActivity extends AppCompatActivity implements LicenseListener {
    /**
     * Progress indicator shown only while the sign-in request runs, and hidden again when its
     * answer arrives.
     */
    public View loadingView;
    /**
     * Preferences wrapper created in onCreate. login and onLoginResult read the stored credentials
     * through it, and onLoginResult writes the login flags through it, so it must exist before
     * either of them runs.
     */
    public s_2 sharedPref;
    public Application application;
    /** The app, told when the launcher's server load succeeds (MultiCallback kind 4). */
    public MyApplication launcherHelper;
    /**
     * Holds the dialog built in showError. A second error replaces this reference with a new
     * dialog.
     */
    public Dialog errorDialog;

    @Override
    public int j() {
        return R.layout.activity_launcher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the load starts, because the callbacks that may follow read sharedPref.
        sharedPref = new s_2(this, 2);
        // The cast assumes the manifest's application class is MyApplication; any other
        // Application class makes this throw ClassCastException.
        launcherHelper = (MyApplication) getApplication();
        loadingView = findViewById(R.id.pb_launcher);
        // The request carries only the "app_details" method and page 0, with every other argument
        // empty or null. Nothing else is started here, so the rest of the launch waits on the
        // callback.
        new LoadAboutTask(this, new app.callbacks.MultiCallback(this, 4), new AdManager(this).getApiRequest("app_details", 0,
                "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
    }

    /** An error dialog whose button closes the app. */
    @Override
    public void showError(String title, String message) {
        // A callback can arrive after the user has left the screen, so on a finishing activity the
        // error is dropped instead of shown.
        if (isFinishing()) {
            return;
        }
        errorDialog = new Dialog(this);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.setContentView(R.layout.dialog_app_message);
        // Not cancelable, so Back or a tap outside cannot dismiss it; the only way on is the OK
        // button.
        errorDialog.setCancelable(false);
        ((TextView) errorDialog.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) errorDialog.findViewById(R.id.tv_dialog_msg)).setText(message);
        // Cancel is hidden so the dialog offers a single choice.
        errorDialog.findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
        errorDialog.findViewById(R.id.tv_dialog_ok).setOnClickListener(new DialogDismissListener(this, errorDialog, 0));
        errorDialog.show();
        // Set after show() so the dialog stretches across the screen width while its height stays
        // fitted to the content.
        errorDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses an existing MainActivity lower in the stack by clearing what sits above
        // it. finish() then removes the launcher from the stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** Signs in again with the stored login: the email and password ("Normal") or the Google auth id. */
    @Override
    public void login(String loginType, String authId) {
        // onStart shows the spinner. The answer is forwarded to onLoginResult without the message
        // argument. The email comes straight from the wrapper, the password is decrypted through
        // stored, and authId and loginType are the caller's values.
        new ApiRequestTask(new SignInCallback() {
            @Override
            public void onStart() {
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void handleSignInResult(String status, String success, String message, String userId, String userName, String userEmail) {
                onLoginResult(status, success, userId, userName, userEmail);
            }
        }, new AdManager(this).getApiRequest("user_login", 0, "", "", "", "", "", "",
                sharedPref.getEmail(), "", "", stored("pass"), authId, loginType, null), 0).execute();
    }

    /** The answer of the sign-in again: saved and on to the main screen, or signed out first. */
    public void onLoginResult(String status, String success, String userId, String userName, String userEmail) {
        // Hidden first so that no branch below leaves the spinner running.
        loadingView.setVisibility(View.GONE);
        // A status other than "1" is treated as a connection failure. It ends on the error dialog
        // without touching the stored login.
        if (!status.equals("1")) {
            showError(getString(R.string.err_server), getString(R.string.err_server_not_connected));
            return;
        }
        // Only a successful sign-in rewrites the stored profile. The id, name and email come from
        // the server; the auth id, remember flag, password and login type are the values already
        // stored.
        if (success.equals("1")) {
            sharedPref.saveLogin(userId, userName, "", userEmail, "", "", stored("auth_id"),
                    ((SharedPreferences) sharedPref.c).getBoolean("rem", false), stored("pass"), stored("loginType"));
        }
        // Both flags follow success, so a refused sign-in clears them and the main screen opens
        // signed out. apply() updates memory at once and writes to disk later, so the flags are
        // already readable when openMainActivity runs.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) sharedPref.d;
        editor.putBoolean("islogged", success.equals("1"));
        editor.putBoolean("autologin", success.equals("1"));
        editor.apply();
        openMainActivity();
    }

    /** A stored login value, decrypted ("" when none). */
    private String stored(String key) {
        // Decryption is skipped for an empty value, so onDecrypted only ever receives non-empty
        // text.
        String value = ((SharedPreferences) sharedPref.c).getString(key, "");
        return value.isEmpty() ? "" : ((MultiCallback) sharedPref.b).onDecrypted(value);
    }
}
