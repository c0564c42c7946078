/*
 * Callbacks for LoadAboutTask: onStart before the request and onLoadResult after it.
 */
package app.interfaces;

/** Hears the launcher's server check: success, verify status and message. */
public interface AboutListener {
    void onStart();

    void onLoadResult(String success, String verifyStatus, String message);
}
