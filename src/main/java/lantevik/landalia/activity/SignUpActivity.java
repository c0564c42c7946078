/*
 * Registration form: onCreate builds a non-cancelable "registering" dialog, finds five text fields
 * and the profile image, and binds seven views to SignUpClickListener codes 0 to 6 (male, female,
 * login link, terms, privacy policy, rl_sign_up_pro, register). onActivityResult handles request 1
 * by recording the picked image's path and showing its bitmap. onRequestPermissionsResult shows a
 * toast when request 102 is denied. The home menu item finishes the screen.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.RoundedImageView;

import apps.brsradio.co.R;

import app.listeners.SignUpClickListener;
import app.setup.ActivitySetup;
import app.ui.AdManager;

import java.io.IOException;

public class SignUpActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public ProgressDialog registerDialog;
    public EditText fullNameField, emailField, telephoneField, passwordField, confirmPasswordField;
    public AdManager adHelper;
    /**
     * Both start empty. imagePath is set only in onActivityResult, and gender is never assigned in
     * this class.
     */
    public String gender = "", imagePath = "";
    public RoundedImageView profileImage;

    @Override
    public final int j() {
        return R.layout.activity_sign_up;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);
        ActivitySetup.applyWindowFlags(this);

        adHelper = new AdManager(this);

        // Initialize the registerDialog
        registerDialog = new ProgressDialog(this, R.style.dialogTheme);
        registerDialog.setMessage(getResources().getString(R.string.registering));
        registerDialog.setCancelable(false);

        //Assign widgets
        fullNameField = findViewById(R.id.et_register_full_name);
        emailField = findViewById(R.id.et_register_email);
        telephoneField = findViewById(R.id.et_register_telephone);
        passwordField = findViewById(R.id.et_register_password);
        confirmPasswordField = findViewById(R.id.et_register_confirm_password);
        profileImage = findViewById(R.id.iv_profile_sign);

        // Click listeners
        findViewById(R.id.rd_male).setOnClickListener(new SignUpClickListener(this,0));
        findViewById(R.id.rd_female).setOnClickListener(new SignUpClickListener(this,1));
        findViewById(R.id.tv_login_signup).setOnClickListener(new SignUpClickListener(this,2));
        findViewById(R.id.tv_terms).setOnClickListener(new SignUpClickListener(this,3));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(new SignUpClickListener(this,4));
        findViewById(R.id.rl_sign_up_pro).setOnClickListener(new SignUpClickListener(this,5));
        findViewById(R.id.btn_register).setOnClickListener(new SignUpClickListener(this,6));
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
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass; an OK result without a data URI is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The path is stored before decoding, so an IOException while decoding leaves
            // imagePath set but the displayed image unchanged.
            imagePath = adHelper.getRealPath(uri);
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                profileImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 102) {
            // An empty grantResults array counts as a denial, and only the first result is
            // checked.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
            }
        }
        // super runs for every request code, after the denial toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
