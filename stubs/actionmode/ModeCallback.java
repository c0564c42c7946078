// Stand-in for AppCompat's renamed ActionMode.Callback (plain shell).
package actionmode;

import android.view.Menu;
import android.view.MenuItem;

import menu.ActionMenu;

public interface ModeCallback {
    boolean onPrepareMode(ModeHandle mode, ActionMenu menu);

    boolean onMenuItemSelected(ModeHandle mode, MenuItem item);

    boolean onPrepareActionMode(ModeHandle mode, Menu menu);

    void onActionModeDestroyed(ModeHandle mode);
}
