/*
 * Shows one full-width dialog chosen by the launcher's "from" extra and routes its buttons. The
 * upgrade variant offers the store page, and its cancel path goes to TaggedDispatcher kind 23. The
 * maintenance variant hides the cancel button, cannot be dismissed, and leaves only the OK button,
 * which is handled by DialogDismissListener.
 */
package lantevik.landalia.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;

import apps.brsradio.co.R;

import app.launcher.DialogDismissListener;
import app.radio.ui.TaggedDispatcher;

/**
 * The screen the launcher opens instead of the main screen (extra "from"): "upgrade" asks for the
 * new version, and cancelling it goes on to the main screen; "maintenance" can only close the app.
 */
public class DialogActivity extends AppCompatActivity {
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than "upgrade", a missing extra included, gives the maintenance dialog.
        boolean upgrade = "upgrade".equals(getIntent().getStringExtra("from"));
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_app_message);
        TextView ok = dialog.findViewById(R.id.tv_dialog_ok);
        View cancel = dialog.findViewById(R.id.tv_dialog_cancel);
        if (upgrade) {
            ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.title_upgrade);
            ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.msg_upgrade);
            ok.setText(R.string.dialog_update);
            ok.setOnClickListener(v -> openStore());
            // The cancel button calls cancel() rather than dismiss() so that the cancel listener
            // below runs, the same path the back key takes.
            cancel.setOnClickListener(v -> dialog.cancel());
            dialog.setOnCancelListener(d -> new TaggedDispatcher(this, 23).onCancel());
        } else {
            ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.title_maintenance);
            ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.msg_maintenance);
            cancel.setVisibility(View.GONE);
            ok.setOnClickListener(new DialogDismissListener(this, dialog, 0));
            // Not cancelable, so the back key and outside touches do nothing and the OK button is
            // the only way out.
            dialog.setCancelable(false);
        }
        dialog.show();
        // The window is forced to the full screen width once the dialog is showing.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The app's store page, for the new version. */
    public void openStore() {
        // A failed launch, such as having no app that can open the link, is only logged; the
        // dialog still closes and the activity finishes either way.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
        finish();
    }
}
