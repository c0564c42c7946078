/*
 * Opens DialogActivity with a "from" extra that chooses which dialog it shows, then checks the
 * buttons. Cancelling the upgrade dialog returns to MainActivity with CLEAR_TOP and finishes. The
 * maintenance dialog hides its cancel button, and its OK button only closes the dialog and the
 * screen.
 */
package lantevik.landalia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apps.brsradio.co.R;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DialogActivityTest {

    /**
     * The "from" extra is the only input, and each test passes one of the two values.
     */
    private static DialogActivity open(String from) {
        Intent intent = new Intent().putExtra("from", from);
        return Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
    }

    @Test
    public void cancellingTheUpgradeGoesToMain() {
        DialogActivity activity = open("upgrade");
        assertEquals(activity.getString(R.string.title_upgrade),
                ((TextView) activity.dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        activity.dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        // Idling lets the work queued by the cancel click run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared for equality, so any added flag would fail this check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void maintenanceOnlyClosesTheApp() {
        DialogActivity activity = open("maintenance");
        assertEquals(View.GONE, activity.dialog.findViewById(R.id.tv_dialog_cancel).getVisibility());
        activity.dialog.findViewById(R.id.tv_dialog_ok).performClick();
        assertFalse(activity.dialog.isShowing());
        assertTrue(activity.isFinishing());
        // No activity is started, so closing is the only way out of maintenance.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
