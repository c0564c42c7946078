/*
 * Tests LauncherActivity's start-up order against StubServer. App details load from the API server
 * first, a licence check follows, and the launcher then either routes to DialogActivity,
 * SignInActivity or MainActivity or shows an error dialog. setUp points both URLs at the stub and
 * clears the update, maintenance and login flags. Tests that alter app_details work on a deep
 * copy, which the After method replaces with the saved original. Routing is checked by calling
 * LicenseCheckTask.onPostExecute with a granted status on a launcher whose own AsyncTasks are
 * dropped.
 */
package lantevik.landalia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import apps.brsradio.co.R;
import app.launcher.LicenseCheckTask;
import config.AppConfig;
import keystore.AndroidKeyStoreProvider;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LauncherActivityTest {
    /**
     * The stub's original app_details, kept so that each test's changes can be undone.
     */
    private JsonObject appDetails;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        String base = StubServer.start();
        AppConfig.SERVER_URL = base;
        AppConfig.LICENSE_URL = base + StubServer.LICENCE_PATH;
        AppConfig.isUpdate = false;
        AppConfig.isMaintenance = false;
        // These AppConfig flags are static and shared across tests, so they are reset to keep one
        // test's route from leaking into the next.
        AppConfig.isLoginRequired = false;
        appDetails = StubServer.instance.data.getAsJsonObject("app_details");
    }

    @After
    public void restoreServerData() {
        // Puts the original back even when a test swapped in a changed copy.
        StubServer.instance.data.add("app_details", appDetails);
    }

    /** The stub server's app_details answer, for a test to change. */
    private JsonObject appDetails() {
        // Changes go to a deep copy, so the saved original stays untouched for restoreServerData.
        JsonObject copy = appDetails.deepCopy();
        StubServer.instance.data.add("app_details", copy);
        return copy;
    }

    @Test
    public void licenceRefusalIsShown() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> launcher.errorDialog != null);
        // loaded is true, so the server load finished before the licence check refused. In the
        // verify_status case below, loaded stays false.
        assertTrue(((MyApplication) launcher.getApplication()).loaded);
        assertEquals(launcher.getString(R.string.err_unauthorized_access), text(launcher, R.id.tv_dialog_title));
        // The expected text is fetched from the licence URL while the test runs, not written into
        // the test.
        assertEquals(licenceMessage(), text(launcher, R.id.tv_dialog_msg));
        assertFalse(launcher.loadingView.isShown());
        launcher.errorDialog.findViewById(R.id.tv_dialog_ok).performClick();
        // The error dialog's OK button finishes the launcher.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void noLicenceServerShowsTheServerError() throws Exception {
        // Only the licence URL fails here, so the server load passes and the licence check reports
        // the not-connected error.
        AppConfig.LICENSE_URL = "http://127.0.0.1:1/api.php";
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> launcher.errorDialog != null);
        assertEquals(launcher.getString(R.string.err_server), text(launcher, R.id.tv_dialog_title));
        assertEquals(launcher.getString(R.string.err_server_not_connected), text(launcher, R.id.tv_dialog_msg));
    }

    /** The server load comes first: with the API server down, or the purchase not verified, no licence check runs. */
    @Test
    public void serverLoadErrorsStopBeforeTheLicenceCheck() throws Exception {
        AtomicInteger tasks = new AtomicInteger();
        // Counts every AsyncTask a launcher schedules while still running each one on the thread
        // pool.
        ShadowPausedAsyncTask.overrideExecutor(command -> {
            tasks.incrementAndGet();
            AsyncTask.THREAD_POOL_EXECUTOR.execute(command);
        });
        String base = AppConfig.SERVER_URL;
        // An API server that cannot be reached fails the first load with the not-connected error.
        AppConfig.SERVER_URL = "http://127.0.0.1:1/";
        LauncherActivity down = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> down.errorDialog != null);
        assertEquals(down.getString(R.string.err_server), text(down, R.id.tv_dialog_title));
        assertEquals(down.getString(R.string.err_server_not_connected), text(down, R.id.tv_dialog_msg));

        AppConfig.SERVER_URL = base;
        JsonObject details = appDetails();
        // A verify_status of "-1" makes the server load reject the purchase, and MSG becomes the
        // dialog text.
        details.addProperty("verify_status", "-1");
        details.addProperty("MSG", "Invalid purchase code");
        LauncherActivity refused = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> refused.errorDialog != null);
        assertEquals(refused.getString(R.string.err_unauthorized_access), text(refused, R.id.tv_dialog_title));
        assertEquals("Invalid purchase code", text(refused, R.id.tv_dialog_msg));
        assertFalse(((MyApplication) refused.getApplication()).loaded);
        // Two tasks in all, one server load for each of the two launchers, shows that neither case
        // went on to start a licence check.
        assertEquals(2, tasks.get());
    }

    @Test
    public void upgradeAndMaintenanceOpenTheDialogScreen() throws Exception {
        // Maintenance comes from the server load; the licence stand-in refuses, the test grants.
        appDetails().addProperty("app_maintenance", true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> launcher.errorDialog != null);
        Intent next = granted(launcher);
        assertEquals(DialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("maintenance", next.getStringExtra("from"));
        AppConfig.isUpdate = true;
        AppConfig.updateVersionCode = 1;
        // The second launcher's own tasks never run, so its route comes only from the AppConfig
        // values set here.
        assertEquals("upgrade", granted(launcher()).getStringExtra("from"));
    }

    @Test
    public void firstOpenGoesToSignInWhenLoginIsRequiredElseToMain() {
        AppConfig.isLoginRequired = true;
        assertEquals(SignInActivity.class.getName(), granted(launcher()).getComponent().getClassName());
        AppConfig.isLoginRequired = false;
        LauncherActivity launcher = launcher();
        assertEquals(MainActivity.class.getName(), granted(launcher).getComponent().getClassName());
        // Opening MainActivity stores firstopen as false. getBoolean defaults to true, so a key
        // that was never written would fail this check.
        assertFalse(((SharedPreferences) launcher.sharedPref.c).getBoolean("firstopen", true));
        // The application keeps a reference to the launcher that did the routing.
        assertEquals(launcher, ((MyApplication) launcher.getApplication()).launcher);
    }

    @Test
    public void autoLoginSignsInAgainThenOpensMain() throws Exception {
        LauncherActivity launcher = launcher();
        // A stored login with autologin true and firstopen false makes a granted result sign in
        // again before opening MainActivity.
        launcher.sharedPref.saveLogin("1", "Demo User", "", "demo@example.com", "", "", "", true, "demo1234", "Normal");
        ((SharedPreferences.Editor) launcher.sharedPref.d).putBoolean("firstopen", false).putBoolean("autologin", true).apply();
        // launcher() left an executor that drops every task, so the thread pool is restored to let
        // the sign-in request actually run.
        ShadowPausedAsyncTask.overrideExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
        LicenseCheckTask task = new LicenseCheckTask(launcher, launcher);
        task.status = "1";
        task.onPostExecute("1");
        waitFor(launcher::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.sharedPref.isLogged());
    }

    /** A launcher whose own licence check never runs: the tests hand the routing a granted result. */
    private static LauncherActivity launcher() {
        // An executor that drops every command means the launcher's server load and licence check
        // never start.
        ShadowPausedAsyncTask.overrideExecutor(command -> { });
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /** What the launcher opens for a granted licence answer (LicenseCheckTask's own routing). */
    private static Intent granted(LauncherActivity launcher) {
        LicenseCheckTask task = new LicenseCheckTask(launcher, launcher);
        task.status = "1";
        task.onPostExecute("1");
        // Every granted route finishes the launcher and starts a next activity.
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static String text(LauncherActivity launcher, int id) {
        // Reads from the launcher's error dialog, so errorDialog must already be set.
        return ((TextView) launcher.errorDialog.findViewById(id)).getText().toString();
    }

    /** The message the licence stand-in answers. */
    private static String licenceMessage() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.LICENSE_URL).openConnection();
        // setDoOutput makes the request a POST, with the body "data=" and no value.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write("data=".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // The message is MSG in the first element of the API_NAME array.
            return answer.getJSONArray("API_NAME").getJSONObject(0).getString("MSG");
        }
    }

    /**
     * Polls up to 100 rounds of 100 ms looper time plus 100 ms of real sleep, about 10 seconds at
     * most.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
