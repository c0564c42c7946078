/*
 * Sign-in screen: onCreate applies theme, locale and window flags, gets FirebaseAuth, and copies
 * the optional "from" extra into sourceScreen. When the "rem" preference is true, it pre-fills the
 * saved email and password. Buttons map to SignInClickListener codes 0 to 5, and the Google button
 * is visible only when AppConfig.showGoogleLogin is TRUE. onActivityResult handles request 112 by
 * turning the Google Sign-In result into a GoogleAuthCredential for firebaseAuth, with completion
 * handled by GoogleSignInListener. openMainActivity starts MainActivity and finishes this screen.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.s_2;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SmoothCheckBox;

import apps.brsradio.co.R;

import config.AppConfig;
import errors.ErrorDialogs;
import app.listeners.GoogleSignInListener;
import app.listeners.SignInClickListener;
import app.callbacks2.MultiCallback;
import app.setup.ActivitySetup;
import app.ui.AdManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import tasks.EmptyRetryListener;

public class SignInActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public EditText emailField, passwordField;
    public s_2 preferences;
    public String sourceScreen = "";
    public ProgressDialog loadingDialog;
    public SmoothCheckBox rememberMeCheckBox;
    public AdManager adHelper;
    public FirebaseAuth firebaseAuth;
    /**
     * Starts false, so onCreate shows the visibility_off icon first.
     */
    public Boolean passwordVisible = false;

    @Override
    public final int j() {
        return R.layout.activity_sign_in;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);
        ActivitySetup.applyWindowFlags(this);

        firebaseAuth = FirebaseAuth.getInstance();
        try {
            // Any exception from this call on a fresh instance is printed and sign-in setup
            // continues.
            FirebaseAuth.getInstance().d();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = getIntent();
        // The empty default stays when "from" is absent.
        sourceScreen = intent.hasExtra("from") ? intent.getStringExtra("from") : sourceScreen;

        adHelper = new AdManager(this);
        preferences = new s_2(this, 2);

        // Initialize the loadingDialog
        loadingDialog = new ProgressDialog(this, R.style.dialogTheme);
        loadingDialog.setMessage(getResources().getString(com.wortise.ads.R.string.loading));
        loadingDialog.setCancelable(false);

        rememberMeCheckBox = findViewById(R.id.cb_remember_me);

        //Assign widgets
        emailField = findViewById(R.id.et_login_email);
        passwordField = findViewById(R.id.et_login_password);
        // The password comes from "pass", defaulting to empty. It goes through onDecrypted on
        // preferences.b before being shown.
        if (Boolean.TRUE.equals(((SharedPreferences) preferences.c).getBoolean("rem", false))) {
            emailField.setText(preferences.getEmail());
            passwordField.setText(((MultiCallback) preferences.b).onDecrypted(((SharedPreferences) preferences.c).getString("pass", "")));
        }

        // Click listeners
        findViewById(R.id.ll_checkbox).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.tv_login_btn).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.tv_login_signup).setOnClickListener(new SignInClickListener(this, 2));
        findViewById(R.id.tv_skip_btn).setOnClickListener(new SignInClickListener(this, 3));
        findViewById(R.id.tv_forgot_pass).setOnClickListener(new SignInClickListener(this, 4));

        View loginGoogleBtn = findViewById(R.id.ll_login_google);
        // Boolean.TRUE.equals treats a null showGoogleLogin as false. The click listener is
        // attached even when the button is hidden.
        loginGoogleBtn.setVisibility(Boolean.TRUE.equals(AppConfig.showGoogleLogin)? View.VISIBLE:View.GONE);
        loginGoogleBtn.setOnClickListener(new SignInClickListener(this, 5));

        ImageView passwordVisibilityIcon = findViewById(R.id.iv_visibility);
        passwordVisibilityIcon.setImageResource(Boolean.TRUE.equals(passwordVisible)? R.drawable.ic_login_visibility :R.drawable.ic_login_visibility_off);
        // The icon toggle uses EmptyRetryListener code 4 with this activity and the icon view.
        passwordVisibilityIcon.setOnClickListener(new EmptyRetryListener(4,this, passwordVisibilityIcon));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 112 is handled here. getResult throws when the sign-in task failed, so
        // a failure lands in the catch and shows the same error as a cancellation.
        if (requestCode == 112) {
            try {
                if (resultCode != RESULT_CANCELED) {
                    String token = GoogleSignIn.getSignedInAccountFromIntent(data).getResult().getIdToken();
                    GoogleAuthCredential firebaseCredential = new GoogleAuthCredential(token, null);
                    firebaseAuth.c(firebaseCredential).addOnCompleteListener(this, new GoogleSignInListener(this, 0));
                } else {
                    ErrorDialogs.showError(this, getString(R.string.err_login_google));
                }
            } catch (Exception e) {
                ErrorDialogs.showError(this, getString(R.string.err_login_google));
                e.printStackTrace();
            }
        }
        // super is called for every request code, after any Google handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, a MainActivity already in the task has the activities above it removed;
        // finish() removes this screen either way.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
