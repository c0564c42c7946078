/*
 * Handles the suggestion screen's clicks by action: 0 closes it, 1 opens an image picker after a
 * permission check, and any other value posts the suggestion. Posting needs a title, a
 * description, a chosen image, a logged-in user and a network, checked in that order. It then
 * sends a post_suggest request with the user id and the image File through an UploadTask.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import apps.brsradio.co.R;

import app.callbacks.ResponseHandler;
import hr.z_2;
import lantevik.landalia.activity.SuggestionActivity;
import network.UploadTask;

import java.io.File;

public final class SuggestionClickListener implements View.OnClickListener {

    public final int action;
    public final SuggestionActivity activity;

    public SuggestionClickListener(SuggestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: // back
                activity.finish();
                break;
            case 1: // pick image
                // A missing permission is requested and the picker stays closed until a later
                // click. The result returns to the activity under request code 1.
                if (checkPer()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_image)), 1);
                }
                break;
            default: // post
                // Checks stop at the first empty input and show one short toast for it. The texts
                // are not trimmed, so a title of only spaces passes.
                if (activity.titleField.getText().toString().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.enter_your_title_here_suggestion), Toast.LENGTH_SHORT).show();
                } else if (activity.descriptionField.getText().toString().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.enter_your_description_here_suggestion), Toast.LENGTH_SHORT).show();
                } else if (activity.imagePath == null || activity.imagePath.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.select_image), Toast.LENGTH_SHORT).show();
                } else {
                    // A user who is not logged in is sent to login instead, and nothing is
                    // submitted.
                    if (activity.sharedPref.isLogged()) {
                        if (activity.api.isNetworkAvailable()) {
                            // The user id comes from sharedPref at the moment of posting, and the
                            // image File is built from imagePath as stored.
                            z_2 method = activity.api.getApiRequest(
                                    "post_suggest", 0,
                                    "","", activity.titleField.getText().toString(),
                                    activity.descriptionField.getText().toString(),
                                    activity.sharedPref.getUserId(),
                                    "","","","","","","",
                                    new File(activity.imagePath));
                            // The upload result is handled by ResponseHandler with this activity.
                            UploadTask task = new UploadTask(new ResponseHandler(activity, 10), method);
                            task.execute();
                        } else {
                            // Without a network, only a toast is shown and no request is built.
                            Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        activity.api.openLogin();
                    }
                }

                break;
        }
    }

    /**
     * Same permission choice as on the sign-up screen: READ_MEDIA_IMAGES from API 33,
     * READ_EXTERNAL_STORAGE from 29, otherwise WRITE_EXTERNAL_STORAGE. It returns true only if the
     * permission is already granted; otherwise it requests it with code 102 and returns false.
     */
    private Boolean checkPer() {
        Boolean isCheckPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 102);
                isCheckPermission = false;
            } else {
                isCheckPermission = true;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 102);
                isCheckPermission = false;
            } else {
                isCheckPermission = true;
            }
        } else {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
                isCheckPermission = false;
            } else {
                isCheckPermission = true;
            }
        }
        return isCheckPermission;
    }
}
