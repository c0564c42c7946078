/*
 * Collects a station suggestion. onCreate wires the toolbar button, the image and the submit
 * button to SuggestionClickListener with kinds 0, 1 and 2, and prepares a progress dialog and an
 * AdManager. When a pick comes back with request code 1, onActivityResult turns its uri into a
 * file path through the AdManager, shows the image and keeps the path for the submit.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.media.session.s_2;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import apps.brsradio.co.R;

import app.listeners.SuggestionClickListener;
import app.setup.ActivitySetup;
import app.ui.AdManager;

/**
 * A station suggestion with a title, a description and an image, posted by SuggestionClickListener;
 * the answer is handled by ResponseHandler 10.
 */
public class SuggestionActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public EditText titleField, descriptionField;
    public ImageView imageView;
    /**
     * Stays empty until an image result with request code 1 arrives.
     */
    public String imagePath = "";
    public s_2 sharedPref;
    public AdManager api;

    @Override
    public final int j() {
        return R.layout.activity_suggestion;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);
        ActivitySetup.applyWindowFlags(this);

        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        toolbar.setNavigationOnClickListener(new SuggestionClickListener(this, 0));

        sharedPref = new s_2(this, 2);
        api = new AdManager(this);
        // The dialog cannot be dismissed by back or by an outside tap, so it stays until code
        // closes it.
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getString(com.wortise.ads.R.string.loading));
        progressDialog.setCancelable(false);

        titleField = findViewById(R.id.et_suggest_title);
        descriptionField = findViewById(R.id.et_suggest_description);
        imageView = findViewById(R.id.iv_suggest);
        // Kind 1 is the image tap, whose result returns through onActivityResult with request code
        // 1.
        imageView.setOnClickListener(new SuggestionClickListener(this, 1));
        findViewById(R.id.btn_suggest_submit).setOnClickListener(new SuggestionClickListener(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled pick or a result without a uri keeps the previous
        // image and path.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imagePath = api.getRealPath(data.getData());
            // The file is decoded at full size. When it cannot be decoded, decodeFile gives null
            // and the image view is left empty.
            imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
    }
}
