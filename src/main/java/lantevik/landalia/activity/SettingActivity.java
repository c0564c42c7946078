/*
 * Settings screen: onCreate builds a clear-cache progress dialog, fades in the dark-mode image,
 * and shows the combined size of the internal and external cache directories in a readable unit.
 * It then highlights the button for the stored theme page and wires each row and theme button to a
 * SettingClickListener or ClearCacheClickListener, each with its own integer code. applyTheme
 * stores a new dark-mode flag and theme page, sets AppConfig.themeChanged and recreates the
 * activity, so onCreate runs again and highlights buttons from the new page. The home menu item
 * finishes the screen.
 */
package lantevik.landalia.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;

import apps.brsradio.co.R;

import config.AppConfig;
import app.listeners.ClearCacheClickListener;
import app.listeners.SettingClickListener;
import app.setup.ActivitySetup;
import theme.ThemeColors;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Objects;

public class SettingActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The four theme TextViews act as buttons. For pages 0 to 3 exactly one of them gets the
     * accent background and white text.
     */
    public TextView cacheSizeView, classicButton, darkGreyButton, darkBlueButton, darkButton;
    public ImageView darkModeImage;
    /**
     * onCreate only configures this non-cancelable dialog; nothing in this class shows or
     * dismisses it.
     */
    public ProgressDialog clearCacheDialog;
    public ThemeEngine themeEngine;

    /**
     * Recursively adds up file lengths under a directory. If file is null or listFiles returns
     * null (not a directory, or an I/O error), the exception is caught and 0 is returned. An
     * exception partway through returns the sum gathered so far. A failing subdirectory adds only
     * its partial sum, and the outer loop goes on.
     */
    public static long getDirectorySize(File file) {
        long size = DEFAULT_VALUE;
        try {
            for (File f : Objects.requireNonNull(file.listFiles())) {
                if (f != null && f.isDirectory()) {
                    size += getDirectorySize(f);
                } else if (f != null && f.isFile()) {
                    size += f.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    @Override
    public final int j() {
        return R.layout.activity_setting;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.applyTheme(this);
        ActivitySetup.applyLocale(this);

        //Initialize the toolbar
        Toolbar toolbar = findViewById(com.wortise.ads.R.id.toolbar);
        i(toolbar);
        if (g() != null) {
            g().e0(true);
            g().f0();
        }
        toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));

        themeEngine = new ThemeEngine(this);

        clearCacheDialog = new ProgressDialog(this, R.style.dialogTheme);
        clearCacheDialog.setMessage(getString(R.string.clearing_cache));
        clearCacheDialog.setCancelable(false);
        clearCacheDialog.setCanceledOnTouchOutside(false);

        //Assign widgets
        classicButton = findViewById(R.id.tv_classic);
        darkGreyButton = findViewById(R.id.tv_dark_grey);
        darkButton = findViewById(R.id.tv_dark);
        darkBlueButton = findViewById(R.id.tv_dark_blue);
        darkModeImage = findViewById(R.id.iv_dark_mode);
        cacheSizeView = findViewById(R.id.tv_cachesize);

        try {
            // Fades darkModeImage from transparent to opaque over 1500 ms; an animation failure is
            // only printed.
            ObjectAnimator animator = ObjectAnimator.ofFloat(darkModeImage, View.ALPHA, 0f, 1f);
            animator.setDuration(1500);
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getExternalCacheDir can return null, and then getDirectorySize yields 0 through its
        // caught exception, so only the internal cache is counted.
        long size = getDirectorySize(getCacheDir()) + getDirectorySize(getExternalCacheDir());
        String cachesize;
        // Zero is handled apart because log10(0) is negative infinity and would break the unit
        // index below.
        if (size <= 0) {
            cachesize = "0 Bytes";
        } else {

            String[] units = new String[]{"Bytes", "kB", "MB", "GB", "TB"};
            // digitGroups is floor(log base 1024 of size). For 1536 bytes: log10(1536)/log10(1024)
            // ≈ 1.058, giving 1, and 1536/1024 = 1.5, so the text is "1.5 kB". For 500 bytes the
            // group is 0, giving "500 Bytes".
            int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
            // The pattern "#,##0.#" keeps at most one decimal and adds grouping separators from
            // the default locale; 1023 bytes gives "1,023 Bytes".
            cachesize = new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }
        cacheSizeView.setText(cachesize);

        // set theme for Buttons
        int modeValue = themeEngine.getThemePage();
        if (modeValue == 0) {
            classicButton.setBackgroundResource(R.drawable.btn_accent);
            darkGreyButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkButton.setBackgroundResource(R.drawable.btn_border_bg);

            classicButton.setTextColor(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            darkGreyButton.setTextColor(ThemeColors.getTextColor(this));
            darkBlueButton.setTextColor(ThemeColors.getTextColor(this));
            darkButton.setTextColor(ThemeColors.getTextColor(this));
            darkModeImage.setImageResource(R.drawable.classic);
        } else if (modeValue == 1) {
            classicButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkButton.setBackgroundResource(R.drawable.btn_accent);

            classicButton.setTextColor(ThemeColors.getTextColor(this));
            darkGreyButton.setTextColor(ThemeColors.getTextColor(this));
            darkBlueButton.setTextColor(ThemeColors.getTextColor(this));
            darkButton.setTextColor(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            darkModeImage.setImageResource(R.drawable.dark);
        } else if (modeValue == 2) {
            classicButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyButton.setBackgroundResource(R.drawable.btn_accent);
            darkBlueButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkButton.setBackgroundResource(R.drawable.btn_border_bg);

            classicButton.setTextColor(ThemeColors.getTextColor(this));
            darkGreyButton.setTextColor(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            darkBlueButton.setTextColor(ThemeColors.getTextColor(this));
            darkButton.setTextColor(ThemeColors.getTextColor(this));
            darkModeImage.setImageResource(R.drawable.dark_grey);
        } else if (modeValue == 3) {
            classicButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkGreyButton.setBackgroundResource(R.drawable.btn_border_bg);
            darkBlueButton.setBackgroundResource(R.drawable.btn_accent);
            darkButton.setBackgroundResource(R.drawable.btn_border_bg);

            classicButton.setTextColor(ThemeColors.getTextColor(this));
            darkGreyButton.setTextColor(ThemeColors.getTextColor(this));
            darkBlueButton.setTextColor(ContextCompat.getColor(this, com.wortise.ads.R.color.white));
            darkButton.setTextColor(ThemeColors.getTextColor(this));
            darkModeImage.setImageResource(R.drawable.dark_blue);
        }

        // Click listeners
        findViewById(R.id.ll_notifications).setOnClickListener(new SettingClickListener(this, 5));
        findViewById(R.id.ll_now_playing).setOnClickListener(new SettingClickListener(this, 6));
        findViewById(R.id.ll_drive).setOnClickListener(new SettingClickListener(this, 7));
        findViewById(R.id.ll_about).setOnClickListener(new SettingClickListener(this, 8));
        findViewById(R.id.ll_privacy).setOnClickListener(new SettingClickListener(this, 9));
        findViewById(R.id.ll_terms).setOnClickListener(new SettingClickListener(this, 10));
        findViewById(R.id.ll_privacy_data).setOnClickListener(new SettingClickListener(this, 11));
        findViewById(R.id.ll_cache).setOnClickListener(new ClearCacheClickListener(this, 8));
        // Button codes are classic 1, dark grey 2, dark blue 3 and dark 4. These are not the page
        // numbers checked above, where dark is 1 and classic is 0.
        classicButton.setOnClickListener(new SettingClickListener(this, 1));
        darkGreyButton.setOnClickListener(new SettingClickListener(this, 2));
        darkBlueButton.setOnClickListener(new SettingClickListener(this, 3));
        darkButton.setOnClickListener(new SettingClickListener(this, 4));

    }

    /**
     * Both values are stored before recreate(), so the new instance reads the updated page in
     * onCreate. themeChanged is a static flag that stays set after this activity goes away.
     */
    public final void applyTheme(Boolean isDarkMode, int modeValue) {
        themeEngine.setThemeMode(isDarkMode);
        themeEngine.setThemePage(modeValue);
        AppConfig.themeChanged = true;
        recreate();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Returning true consumes the home press instead of passing it to the superclass.
        if (i == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
