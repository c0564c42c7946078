/*
 * Password-reset request screen. Validation runs when the send button is tapped: an empty or
 * invalid address puts an error on the field and focuses it, and having no network shows an error
 * dialog. Only a valid address while online starts an UploadTask.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import apps.brsradio.co.R;

import app.callbacks.ResponseHandler;
import app.setup.ActivitySetup;
import app.ui.AdManager;
import errors.ErrorDialogs;
import network.UploadTask;

/**
 * Asks the server to send a password reset mail to the typed email; the answer is handled by
 * ResponseHandler 4, whose message dialog clears the field when it closes.
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public EditText inputField;
    public AdManager adHelper;

    @Override
    public final int j() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);
        ActivitySetup.applyWindowFlags(this);

        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        adHelper = new AdManager(this);
        // Non-cancellable, so once it is shown only code can close it.
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(com.wortise.ads.R.string.loading));
        progressDialog.setCancelable(false);

        inputField = findViewById(R.id.et_forgot_email);
        findViewById(R.id.btn_forgot_send).setOnClickListener(v -> sendReset());
    }

    /** Checks the email, then posts "forgot_pass". */
    public final void sendReset() {
        // Trimmed, so leading and trailing spaces are ignored.
        String email = inputField.getText().toString().trim();
        if (email.isEmpty()) {
            inputField.setError(getString(R.string.err_email));
            inputField.requestFocus();
        } else if (!email.contains("@") || email.contains(" ")) {
            inputField.setError(getString(R.string.err_invalid_email));
            inputField.requestFocus();
        } else if (adHelper.isNetworkAvailable()) {
            // The email goes in the seventh string slot after the 0 argument; the other slots stay
            // empty for this action.
            new UploadTask(new ResponseHandler(this, 4), adHelper.getApiRequest("forgot_pass", 0, "", "", "", "", "", "",
                    email, "", "", "", "", "", null)).execute();
        } else {
            // No request is made while there is no network.
            ErrorDialogs.showError(this, getString(R.string.err_internet_not_connected));
        }
    }
}
