/*
 * Three outcomes of the launch licence check, each handled by the screen that runs the check.
 */
package app.launcher;

/**
 * The screen that runs the launch licence check (LicenseCheckTask mode 0): it shows the refusal
 * or the server error, and past the gate it opens the main screen or signs the user in again.
 */
public interface LicenseListener {
    void showError(String title, String message);

    void openMainActivity();

    void login(String loginType, String authId);
}
