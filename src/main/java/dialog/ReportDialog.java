/*
 * Shows a report dialog for one station and sends the trimmed text through LicenseCheckTask,
 * acting as the task's ResultListener itself. onStart shows progress and blocks the submit button.
 * onActionResult restores both, shows an error or the server's message, and closes the dialog only
 * on success.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.media.session.s_2;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import apps.brsradio.co.R;

import app.launcher.LicenseCheckTask;
import app.ui.AdManager;
import listeners.ResultListener;
import util.ClassNameMatcher;

/**
 * Reports a problem with a station: the dialog takes a text and posts it ("report_post", the text
 * as description); the server's message is shown and the dialog closes once it is accepted.
 */
public final class ReportDialog implements ResultListener {
    public final Activity activity;
    /**
     * Created in showReport, and the listener methods use it, so showReport must run first.
     */
    public Dialog dialog;

    public ReportDialog(Activity activity) {
        this.activity = activity;
    }

    public void showReport(String id, String title) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        ((TextView) dialog.findViewById(R.id.tv_report_title)).setText(title);
        EditText reportField = dialog.findViewById(R.id.et_report);
        dialog.findViewById(R.id.tv_report_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_report_submit).setOnClickListener(v -> {
            String report = reportField.getText().toString().trim();
            AdManager api = new AdManager(activity);
            // The text is trimmed first, so input of only spaces counts as empty; the field gets
            // an error and nothing is sent.
            if (report.isEmpty()) {
                reportField.setError(activity.getString(R.string.err_report_empty));
            } else if (!api.isNetworkAvailable()) {
                ClassNameMatcher.showToast(activity, R.string.err_internet_not_connected, activity, Toast.LENGTH_SHORT);
            } else {
                // The station title goes in the title argument and the report text in the
                // description, followed by the user id.
                new LicenseCheckTask(this, api.getApiRequest("report_post", 0, id, "", title, report,
                        new s_2(activity, 2).getUserId(), "", "", "", "", "", "", "", null)).execute(new String[0]);
            }
        });
        dialog.show();
    }

    @Override
    public void onStart() {
        dialog.findViewById(R.id.pb_report).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tv_report_submit).setEnabled(false);
    }

    @Override
    public void onActionResult(String status, String success, String message) {
        dialog.findViewById(R.id.pb_report).setVisibility(View.GONE);
        dialog.findViewById(R.id.tv_report_submit).setEnabled(true);
        // Any status other than "1" shows the generic server error and keeps the dialog open.
        if (!"1".equals(status)) {
            ClassNameMatcher.showToast(activity, R.string.err_server_not_connected, activity, Toast.LENGTH_SHORT);
            return;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        // When success is not "1", the message is still shown but the dialog stays open, so the
        // text can be changed and sent again.
        if ("1".equals(success)) {
            dialog.dismiss();
        }
    }
}
