// Stand-in for the nemosofts library's AppCompatActivity: the ThemeEngine's mode picks the dark or
// light theme, and j() names the layout that onCreate sets.
package androidx.nemosofts;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.theme.ThemeEngine;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
    /** The content layout; 0 sets none. */
    public int j() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(Boolean.TRUE.equals(new ThemeEngine(this).getIsThemeMode())
                ? android.R.style.Theme_Material_NoActionBar : android.R.style.Theme_Material_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        if (j() != 0) {
            setContentView(j());
        }
    }

    /** Sets the toolbar as the action bar. */
    public void i(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** The action bar, or null. */
    public ActionBar g() {
        return getSupportActionBar();
    }
}
