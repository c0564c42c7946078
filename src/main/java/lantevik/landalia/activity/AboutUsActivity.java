/*
 * Shows the about screen: it applies the theme and locale, wires the toolbar's navigation, and
 * fills in the version text from the installed package.
 */
package lantevik.landalia.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import apps.brsradio.co.R;

import app.setup.ActivitySetup;
import app.ui.ClickAction;

/**
 * About screen: the app's name, version and description.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public final int j() {
        return R.layout.activity_about_us;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);

        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        i(toolbar);
        if (g() != null) {
            g().e0(true);
            g().f0();
        }
        toolbar.setNavigationOnClickListener(new ClickAction(this, 9));

        TextView versionView = findViewById(R.id.tv_about_version);
        try {
            // The version is read from the package manager at runtime and formatted into the
            // version_name string.
            versionView.setText(getString(R.string.version_name, getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button arrives as android.R.id.home and closes the screen; every other
        // item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
