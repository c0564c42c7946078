/*
 * Reads the profile from the same preferences wrapper that sign-in writes to. The name and phone
 * are decrypted through stored, and the email comes through getEmail. Logout is sent only when the
 * network is available. This activity clears nothing itself and leaves that to the response
 * handler it passes itself to.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.s_2;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import apps.brsradio.co.R;

import app.callbacks.ResponseHandler;
import app.callbacks2.MultiCallback;
import app.setup.ActivitySetup;
import app.ui.AdManager;
import errors.ErrorDialogs;
import network.UploadTask;

/**
 * The signed-in user's name, email and phone, a link to edit them, and the logout that the server
 * confirms (ResponseHandler 7).
 */
public class ProfileActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public AdManager api;
    public s_2 sharedPref;

    @Override
    public final int j() {
        return R.layout.activity_profile;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);

        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        api = new AdManager(this);
        sharedPref = new s_2(this, 2);
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(com.wortise.ads.R.string.loading));
        // Not cancelable, so Back cannot dismiss it while it is shown.
        progressDialog.setCancelable(false);

        findViewById(R.id.ll_profile_edit).setOnClickListener(v -> startActivity(new Intent(this, ProfileEditActivity.class)));
        findViewById(R.id.ll_logout).setOnClickListener(v -> logout());
    }

    /** Shows the stored profile, so that an edit shows on return. */
    @Override
    public final void onResume() {
        // A missing stored name or phone shows as empty text.
        super.onResume();
        ((TextView) findViewById(R.id.tv_profile_name)).setText(stored("name"));
        ((TextView) findViewById(R.id.tv_profile_email)).setText(sharedPref.getEmail());
        ((TextView) findViewById(R.id.tv_profile_phone)).setText(stored("mobile"));
    }

    /** Posts "user_logout"; the session ends once the server answers. */
    public final void logout() {
        if (api.isNetworkAvailable()) {
            // Only the user id from the stored login is sent, together with the method name.
            new UploadTask(new ResponseHandler(this, 7), api.getApiRequest("user_logout", 0, "", "", "", "",
                    sharedPref.getUserId(), "", "", "", "", "", "", "", null)).execute();
        } else {
            // When offline nothing is sent and the stored session stays as it is.
            ErrorDialogs.showError(this, getString(R.string.err_internet_not_connected));
        }
    }

    private String stored(String key) {
        // Same lookup as in LauncherActivity: an empty value is returned unchanged, and any other
        // value is decrypted.
        String value = ((SharedPreferences) sharedPref.c).getString(key, "");
        return value.isEmpty() ? "" : ((MultiCallback) sharedPref.b).onDecrypted(value);
    }
}
