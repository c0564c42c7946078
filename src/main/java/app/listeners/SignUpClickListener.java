/*
 * Handles every click on the sign-up screen, with action naming the button. Two actions set
 * gender, one closes the screen, two open WebActivity with a page address and title, one opens an
 * image picker after a permission check, and any other action submits the form. Submission runs
 * isValidate, checks the network, builds a user_register request that carries a File only when
 * imagePath is set, and runs it as an ApiRequestTask. Field values are read from, and errors
 * written to, the SignUpActivity passed in.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import apps.brsradio.co.R;

import asynctask.ApiRequestTask;
import app.landalia.callback.RadioCallbackAdapter;
import hr.z_2;
import lantevik.landalia.activity.SignUpActivity;
import lantevik.landalia.activity.WebActivity;
import errors.ErrorDialogs;

import java.io.File;

public final class SignUpClickListener implements View.OnClickListener {

    public final int action;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Action values are fixed per button; any value above 5 falls through to submission.
        switch (action) {
            case 0: // male
                // Gender is only stored on the activity; isValidate later requires it to be
                // non-empty.
                activity.gender = "Male";
                break;
            case 1: // female
                activity.gender = "Female";
                break;
            case 2: // back
                activity.finish();
                break;
            case 3: // terms
                // The terms and privacy cases differ only in the address and the title string
                // passed as extras.
                Intent termsIntent = new Intent(activity, WebActivity.class);
                termsIntent.putExtra("web_url", "https://app.example/terms.php");
                termsIntent.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                ContextCompat.startActivity(activity, termsIntent, null);
                break;
            case 4: // privacy
                Intent privacyIntent = new Intent(activity, WebActivity.class);
                privacyIntent.putExtra("web_url", "https://app.example/privacy_policy.php");
                privacyIntent.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                ContextCompat.startActivity(activity, privacyIntent, null);
                break;
            case 5: // select image
                // When permission is missing, this click requests it and opens nothing; the picker
                // opens on a later click once permission is granted. The chosen image comes back
                // to the activity under request code 1.
                if (checkPer()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_image)), 1);
                }
                break;
            default: // user sign up
                // Validation runs first and shows its own error, so a false result needs no
                // further message here.
                Boolean isValid = isValidate();
                if (isValid) {
                    if (activity.adHelper.isNetworkAvailable()) {
                        z_2 method;
                        // The two requests match in every argument except the last: null when no
                        // image is chosen, or a File for imagePath.
                        if (activity.imagePath.isEmpty()) {
                            method = activity.adHelper.getApiRequest(
                                    "user_register", 0,
                                    "", "", "", "", "",
                                    activity.fullNameField.getText().toString(),
                                    activity.emailField.getText().toString(),
                                    activity.telephoneField.getText().toString(),
                                    activity.gender,
                                    activity.passwordField.getText().toString(),
                                    "", "Normal", null
                            );
                        } else {
                            method = activity.adHelper.getApiRequest(
                                    "user_register", 0,
                                    "", "", "", "", "",
                                    activity.fullNameField.getText().toString(),
                                    activity.emailField.getText().toString(),
                                    activity.telephoneField.getText().toString(),
                                    activity.gender,
                                    activity.passwordField.getText().toString(),
                                    "", "Normal",
                                    new File(activity.imagePath)
                            );
                        }
                        // The outcome is handled by RadioCallbackAdapter with this activity, not
                        // returned here.
                        ApiRequestTask rv = new ApiRequestTask(new RadioCallbackAdapter(activity, 10), method, 1);
                        rv.execute();
                    } else {
                        // With no network, the form is kept and only an error dialog is shown.
                        ErrorDialogs.showError(activity, activity.getResources().getString(R.string.err_internet_not_connected));
                    }
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting an error on that
     * field and focusing it. As a result, only one error shows at a time, in the order below.
     */
    private Boolean isValidate() {
        Boolean isCheck;
        // Email is trimmed only for the empty check. The format check below uses the raw text, so
        // " a@b" is rejected for its space and "ab" for lacking '@'.
        if (activity.emailField.getText().toString().trim().isEmpty()) {
            activity.emailField.setError(activity.getResources().getString(R.string.err_email));
            activity.emailField.requestFocus();
            isCheck = false;
        } else if (!activity.emailField.getText().toString().contains("@") || activity.emailField.getText().toString().contains(" ")) {
            activity.emailField.setError(activity.getString(R.string.err_invalid_email));
            activity.emailField.requestFocus();
            isCheck = false;
        } else if (activity.fullNameField.getText().toString().trim().isEmpty()) {
            activity.fullNameField.setError(activity.getResources().getString(R.string.err_name));
            activity.fullNameField.requestFocus();
            isCheck = false;
        } else if (activity.telephoneField.getText().toString().trim().isEmpty()) {
            activity.telephoneField.setError(activity.getResources().getString(R.string.err_phone));
            activity.telephoneField.requestFocus();
            isCheck = false;
        } else if (activity.passwordField.getText().toString().isEmpty()) {
            activity.passwordField.setError(activity.getResources().getString(R.string.err_password));
            activity.passwordField.requestFocus();
            isCheck = false;
        } else if (activity.passwordField.getText().toString().endsWith(" ")) {
            activity.passwordField.setError(activity.getResources().getString(R.string.err_pass_end_space));
            activity.passwordField.requestFocus();
            isCheck = false;
        } else if (activity.confirmPasswordField.getText().toString().isEmpty()) {
            activity.confirmPasswordField.setError(activity.getResources().getString(R.string.err_cpassword));
            activity.confirmPasswordField.requestFocus();
            isCheck = false;
        } else if (!activity.passwordField.getText().toString().equals(activity.confirmPasswordField.getText().toString())) {
            activity.confirmPasswordField.setError(activity.getResources().getString(R.string.err_pass_not_match));
            activity.confirmPasswordField.requestFocus();
            isCheck = false;
        }  else if (activity.gender.isEmpty()) {
            // Gender has no field to flag, so its error appears in a dialog and focus is left
            // unchanged.
            ErrorDialogs.showError(activity, activity.getResources().getString(R.string.err_gender));
            isCheck = false;
        } else {
            isCheck = true;
        }
        return isCheck;
    }

    /**
     * Picks the permission by API level: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE from
     * 29 to 32, and WRITE_EXTERNAL_STORAGE below 29. It returns true only when the permission is
     * already granted; otherwise it requests it with code 102 and returns false.
     */
    private Boolean checkPer() {
        Boolean isCheckPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 102);
                isCheckPermission = false;
            } else {
                isCheckPermission = true;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 102);
                isCheckPermission = false;
            } else {
                isCheckPermission = true;
            }
        } else {
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
                isCheckPermission = false;
            } else {
                isCheckPermission = true;
            }
        }
        return isCheckPermission;
    }
}
