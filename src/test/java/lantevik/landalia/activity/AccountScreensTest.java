/*
 * Runs the sign-in, sign-up, forgot-password, profile, suggestion and notification activities
 * under Robolectric against a local StubServer. Each test first makes one invalid entry, checks
 * the screen's error, and then takes the valid path. setUp points AppConfig.SERVER_URL at the stub
 * and sends AsyncTask work to real threads, while waitFor advances the paused main looper to
 * deliver results. Helpers build intents from sign-in links, seed a logged-in session in
 * preferences, and find the message dialog that follows a progress dialog. AppConfig statics and
 * stored preferences carry state from one activity to the next within a test.
 */
package lantevik.landalia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.media.session.s_2;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apps.brsradio.co.R;
import app.listeners.DelayedRefreshTask;
import config.AppConfig;
import keystore.AndroidKeyStoreProvider;
import stubserver.StubServer;

/** The account screens against the stub server, each with one mistake the screen catches. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountScreensTest {

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        AppConfig.SERVER_URL = StubServer.start();
        // The override sends AsyncTask background work to the real thread pool. Requests to the
        // stub server then run alongside the test thread, and waitFor idles the main looper so
        // their results are delivered.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Test
    public void signInWithRememberMeAfterABadEmailAndAFailedGoogleSignIn() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.iv_visibility).performClick();
        assertTrue(signIn.passwordVisible);
        signIn.findViewById(R.id.ll_login_google).performClick();
        // The Google sign-in activity is answered with RESULT_OK and an empty Intent. The screen
        // treats that as a failure and shows its Google login error dialog.
        shadowOf(signIn).receiveResult(shadowOf(signIn).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals(signIn.getString(R.string.err_login_google), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // An address without @ is rejected, and the error is set on the email field.
        type(signIn.emailField, "demo.example.com");
        type(signIn.passwordField, "demo1234");
        signIn.findViewById(R.id.tv_login_btn).performClick();
        assertEquals(signIn.getString(R.string.err_invalid_email), signIn.emailField.getError().toString());
        type(signIn.emailField, "demo@example.com");
        // Ticking the checkbox row makes the login keep the password, which the second
        // SignInActivity reads back into its field.
        signIn.findViewById(R.id.ll_checkbox).performClick();
        signIn.findViewById(R.id.tv_login_btn).performClick();
        waitFor(signIn::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signIn.preferences.isLogged());
        // The stub server answers user id "1" for the demo account.
        assertEquals("1", signIn.preferences.getUserId());

        // A fresh activity reading the same preferences pre-fills the saved password. Its skip
        // button then opens MainActivity directly.
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertEquals("demo1234", again.passwordField.getText().toString());
        again.findViewById(R.id.tv_skip_btn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpFromTheSignInLinkAfterPasswordsThatDiffer() throws Exception {
        // The activity is built from the intent the sign-in link actually starts, so any extras
        // the link adds reach it.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, linkFromSignIn(R.id.tv_login_signup)).setup().get();
        type(signUp.fullNameField, "New Listener");
        type(signUp.emailField, "new.listener@example.com");
        type(signUp.telephoneField, "5550123");
        type(signUp.passwordField, "secret12");
        // The confirmation differs from the password by one character, and the register button
        // flags it on the confirm field.
        type(signUp.confirmPasswordField, "secret13");
        signUp.findViewById(R.id.rd_female).performClick();
        signUp.findViewById(R.id.btn_register).performClick();
        assertEquals(signUp.getString(R.string.err_pass_not_match), signUp.confirmPasswordField.getError().toString());
        type(signUp.confirmPasswordField, "secret12");
        signUp.findViewById(R.id.btn_register).performClick();
        waitFor(signUp::isFinishing);
        // Success shows a toast and finishes into SignInActivity.
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordAfterAnEmptyEmailThenTheDialogClearsTheField() throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, linkFromSignIn(R.id.tv_forgot_pass)).setup().get();
        // Sending with an empty field sets err_email on the input.
        forgot.findViewById(R.id.btn_forgot_send).performClick();
        assertEquals(forgot.getString(R.string.err_email), forgot.inputField.getError().toString());
        type(forgot.inputField, "demo@example.com");
        forgot.findViewById(R.id.btn_forgot_send).performClick();
        // The progress dialog is the latest dialog while the request runs, so the helper waits for
        // a different one.
        AlertDialog dialog = waitForMessageDialog(forgot.progressDialog);
        assertEquals("Password reset mail sent to demo@example.com", shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
        // Idling the main looper runs the work queued by the dismissal, after which the field
        // reads empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", forgot.inputField.getText().toString());
    }

    @Test
    public void profileEditAfterPasswordsThatDifferThenLogout() throws Exception {
        // Seeds the stored session that ProfileActivity reads the name "Demo User" from.
        signedIn();
        org.robolectric.android.controller.ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class).setup();
        ProfileActivity profile = controller.get();
        assertEquals("Demo User", text(profile, R.id.tv_profile_name));
        profile.findViewById(R.id.ll_profile_edit).performClick();
        // The edit screen is built from the intent that the profile's edit row started.
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        type(edit.editName, "Demo Listener");
        // Only the password is filled, so the empty confirmation produces the mismatch error.
        type(edit.editPassword, "demo1234");
        edit.findViewById(R.id.btn_profile_save).performClick();
        assertEquals(edit.getString(R.string.err_pass_not_match), edit.editConfirmPassword.getError().toString());
        type(edit.editConfirmPassword, "demo1234");
        edit.findViewById(R.id.btn_profile_save).performClick();
        waitFor(edit::isFinishing);
        assertTrue(AppConfig.isProfileUpdated);
        // After the edit sets AppConfig.isProfileUpdated, pausing and resuming the profile shows
        // the new name, so the profile refreshes when it resumes after an update.
        controller.pause().resume();
        assertEquals("Demo Listener", text(profile, R.id.tv_profile_name));

        profile.findViewById(R.id.ll_logout).performClick();
        waitFor(profile::isFinishing);
        assertEquals(SignInActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // Logout clears the stored logged-in state and returns to SignInActivity.
        assertFalse(profile.sharedPref.isLogged());
    }

    @Test
    public void suggestionWithImageAfterAnEmptyTitle() throws Exception {
        signedIn();
        SuggestionActivity suggestion = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        // An empty title is reported with a toast, not a field error.
        suggestion.findViewById(R.id.btn_suggest_submit).performClick();
        assertEquals(suggestion.getString(R.string.enter_your_title_here_suggestion), ShadowToast.getTextOfLatestToast());
        type(suggestion.titleField, "Jazz Night FM");
        type(suggestion.descriptionField, "Late jazz all night");
        // The permission is granted first so that tapping the image starts an activity for result,
        // which the following lines answer.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        suggestion.findViewById(R.id.iv_suggest).performClick();
        // A small temp file is returned as the picked image through a file URI.
        File image = File.createTempFile("suggest", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(suggestion).receiveResult(shadowOf(suggestion).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image)));
        suggestion.findViewById(R.id.btn_suggest_submit).performClick();
        AlertDialog dialog = waitForMessageDialog(suggestion.progressDialog);
        assertEquals("Suggestion sent, thank you", shadowOf(dialog).getMessage().toString());
        // On success the title field is cleared, and the stub server's last recorded suggestion
        // carries the typed title.
        assertEquals("", suggestion.titleField.getText().toString());
        assertEquals("Jazz Night FM", StubServer.instance.suggestions.get(StubServer.instance.suggestions.size() - 1).get("title").getAsString());
    }

    @Test
    public void notificationsRetryAfterTheServerWasDownThenLoadToTheEnd() throws Exception {
        String server = AppConfig.SERVER_URL;
        // With the server URL pointing at a local port that nothing answers, the first load fails
        // and the empty view shows the not-connected message.
        AppConfig.SERVER_URL = "http://127.0.0.1:1/";
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitFor(() -> !notifications.isLoading);
        assertEquals(notifications.getString(R.string.err_server_not_connected), text(notifications, R.id.tv_empty_msg));
        AppConfig.SERVER_URL = server;
        // Once the real URL is restored, the try-again row reloads page one with three
        // notifications.
        notifications.findViewById(R.id.ll_empty_try).performClick();
        waitFor(() -> notifications.notifications.size() == 3 && !notifications.isLoading);
        // onLoadMore asks for the next page. The stub has nothing more, so isOver turns true, the
        // list stays at 3 items and page ends at 3.
        new DelayedRefreshTask(notifications, (LinearLayoutManager) notifications.recyclerView.getLayoutManager(), 0).onLoadMore();
        waitFor(() -> Boolean.TRUE.equals(notifications.isOver) && !notifications.isLoading);
        assertEquals(3, notifications.notifications.size());
        assertEquals("Welcome", notifications.notifications.get(0).title);
        assertEquals(3, notifications.page);
    }

    /** The intent that a link of the sign-in screen starts. */
    private static Intent linkFromSignIn(int link) {
        // A whole SignInActivity is set up only to click the link and capture the intent it
        // starts.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(link).performClick();
        return shadowOf(signIn).getNextStartedActivity();
    }

    /** The demo user's session, as a login stores it. */
    private static void signedIn() {
        // The session is seeded in shared preferences instead of logging in through the server.
        // The islogged flag is written through the editor after saveLogin.
        s_2 prefs = new s_2(RuntimeEnvironment.getApplication(), 2);
        prefs.saveLogin("1", "Demo User", "", "demo@example.com", "5550100", "", "", false, "", "Normal");
        ((SharedPreferences.Editor) prefs.d).putBoolean("islogged", true).apply();
    }

    private static void type(EditText field, String value) {
        field.setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message dialog shown once the progress dialog has closed. */
    private static AlertDialog waitForMessageDialog(AlertDialog progress) throws InterruptedException {
        // Both checks are needed: the latest dialog must exist, and it must not be the progress
        // dialog, which stays the latest until the message dialog opens.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != progress);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Polls up to 100 rounds. Each round idles the main looper by 100 ms of looper time and sleeps
     * 100 ms of real time so background threads can finish, which gives about 10 seconds before
     * the test fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // The condition is checked again after the loop, so one that never turned true fails with
        // "timed out" instead of passing.
        assertTrue("timed out", done.getAsBoolean());
    }
}
