/*
 * Fills the form from stored preferences, lets the user pick a new picture through a system
 * chooser, and validates the form before anything is sent. The picked file's path is kept in
 * imagePath between onActivityResult and save, and only a non-empty path becomes a File on the
 * request. Saving is a single upload. This activity writes no preferences itself.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.s_2;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import apps.brsradio.co.R;

import app.callbacks2.MultiCallback;
import app.landalia.callback.RadioCallbackAdapter;
import app.setup.ActivitySetup;
import app.ui.AdManager;
import errors.ErrorDialogs;
import network.UploadTask;

import java.io.File;

/**
 * Edits the signed-in user's name, email, phone, password and picture; the server's answer is
 * saved by RadioCallbackAdapter 8, which closes the screen.
 */
public class ProfileEditActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public s_2 sharedPref;
    public AdManager adHelper;
    /**
     * Filled once in onCreate from the stored values.
     */
    public EditText editName, editEmail, editPhone, editPassword, editConfirmPassword;
    /**
     * Stays empty until a picture is picked; an empty path sends no file.
     */
    public String imagePath = "";

    @Override
    public final int j() {
        return R.layout.activity_profile_edit;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);
        ActivitySetup.applyWindowFlags(this);

        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        sharedPref = new s_2(this, 2);
        adHelper = new AdManager(this);
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(com.wortise.ads.R.string.loading));
        progressDialog.setCancelable(false);

        editName = findViewById(R.id.et_profile_name);
        editEmail = findViewById(R.id.et_profile_email);
        editPhone = findViewById(R.id.et_profile_phone);
        editPassword = findViewById(R.id.et_profile_password);
        editConfirmPassword = findViewById(R.id.et_profile_confirm_password);
        editName.setText(stored("name"));
        editEmail.setText(sharedPref.getEmail());
        editPhone.setText(stored("mobile"));

        findViewById(R.id.iv_profile_edit).setOnClickListener(v -> startActivityForResult(Intent.createChooser(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), getString(R.string.select_image)), 1));
        findViewById(R.id.btn_profile_save).setOnClickListener(v -> save());
    }

    /** Checks the fields, then posts "edit_profile" (an empty password keeps the old one). */
    public final void save() {
        // The email is trimmed for both the checks and the request; the name is trimmed only for
        // its emptiness check, and the phone and password are sent as typed.
        String email = editEmail.getText().toString().trim();
        String password = editPassword.getText().toString();
        // The checks run in order and stop at the first failure, which gets the error and the
        // focus, so only one field is marked at a time.
        if (editName.getText().toString().trim().isEmpty()) {
            editName.setError(getString(R.string.err_name));
            editName.requestFocus();
        } else if (email.isEmpty() || !email.contains("@") || email.contains(" ")) {
            editEmail.setError(getString(email.isEmpty() ? R.string.err_email : R.string.err_invalid_email));
            editEmail.requestFocus();
        } else if (!password.equals(editConfirmPassword.getText().toString())) {
            editConfirmPassword.setError(getString(R.string.err_pass_not_match));
            editConfirmPassword.requestFocus();
        } else if (adHelper.isNetworkAvailable()) {
            // The user id comes from the stored login, and the name and phone are sent untrimmed.
            new UploadTask(new RadioCallbackAdapter(this, 8), adHelper.getApiRequest("edit_profile", 0, "", "", "", "",
                    sharedPref.getUserId(), editName.getText().toString(), email, editPhone.getText().toString(), "", password, "", "",
                    imagePath.isEmpty() ? null : new File(imagePath))).execute();
        } else {
            // When offline, the entered values stay in the form for another try.
            ErrorDialogs.showError(this, getString(R.string.err_internet_not_connected));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a URI, leaves the earlier preview and path unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The path from getRealPath is decoded for the preview here and kept for the upload in
            // save.
            imagePath = adHelper.getRealPath(data.getData());
            ((ImageView) findViewById(R.id.iv_profile_edit)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
    }

    private String stored(String key) {
        // Same lookup as in LauncherActivity: an empty value is returned unchanged, and any other
        // value is decrypted.
        String value = ((SharedPreferences) sharedPref.c).getString(key, "");
        return value.isEmpty() ? "" : ((MultiCallback) sharedPref.b).onDecrypted(value);
    }
}
