// Stand-in for the nemosofts library's AppCompatActivity: j() names the layout that onCreate sets.
package androidx.nemosofts;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
    public static int d;

    /** The content layout; 0 sets none. */
    public int j() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
