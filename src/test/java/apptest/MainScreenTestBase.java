/*
 * Sets up every screen test. Before each one it points AppConfig.SERVER_URL at a started
 * StubServer, empties the static play state, builds MainActivity and zeroes the stored credit.
 * Subclasses get helpers to run the main looper, read the shown fragment and find a view by its
 * text.
 */
package apptest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import apps.brsradio.co.R;
import config.AppConfig;
import keystore.AndroidKeyStoreProvider;
import lantevik.landalia.activity.MainActivity;
import stubserver.StubServer;

/** Starts the main screen against the stub server, with an empty play queue and no credit. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class MainScreenTestBase {
    protected MainActivity activity;

    @Before
    public void startMainScreen() {
        AndroidKeyStoreProvider.install();
        AppConfig.SERVER_URL = StubServer.start();
        // AppConfig fields are static and outlive a test, so the queue, source, position and
        // themeChanged flag are reset before the activity is built.
        AppConfig.playList.clear();
        AppConfig.playSource = "";
        AppConfig.playPosition = 0;
        AppConfig.themeChanged = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Credit is zeroed after setup, so every test starts at 0 whatever earlier tests left;
        // tests add their own credit.
        activity.getSharedPreferences("radio_settings", Context.MODE_PRIVATE).edit().putInt("credit", 0).apply();
        idle();
    }

    /** The fragment shown in the main screen's container. */
    protected android.app.Fragment shown() {
        idle();
        return activity.getFragmentManager().findFragmentById(R.id.fragment);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server answers come from a background task). */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 100 rounds of 100 ms of looper time plus a 50 ms real sleep, about 5
        // seconds of wall time, then fails with "timed out".
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The first view under root showing the text. */
    protected static View withText(View root, CharSequence text) {
        // Compares the whole text, so a label that only starts with the wanted text does not
        // match.
        if (root instanceof TextView && text.toString().contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Searches depth-first with children in order, so the first match in layout order
            // wins; null means no view matched.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
