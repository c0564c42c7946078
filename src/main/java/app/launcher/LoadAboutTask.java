/*
 * Runs as an AsyncTask. onPreExecute tells the listener the task has started. doInBackground posts
 * body, reads one entry from the reply, and copies the settings into static AppConfig fields and
 * the preferences. onPostExecute reports the result on the main thread. verifyStatus and message
 * are written on the worker thread and read in onPostExecute, which AsyncTask runs after
 * doInBackground.
 */
package app.launcher;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

import app.interfaces.AboutListener;
import config.AppConfig;
import hr.z_2;
import network.ResponseReader;
import network.UploadTask;

/**
 * The launcher's first step: loads the app's settings from the server ("app_details"). A
 * successful answer gives the launcher flags and the ad settings to AppConfig, and the native-ad
 * switches to the settings that AdManager.isEnabled reads. The listener hears the answer's
 * "success" ("0" when the server did not answer), "verify_status" and "MSG".
 */
public final class LoadAboutTask extends AsyncTask<String, Void, String> {
    public final Context context;
    public final AboutListener listener;
    public final z_2 body;
    /**
     * Both stay "" when no entry is read, so the listener then gets empty strings.
     */
    public String verifyStatus = "";
    public String message = "";

    public LoadAboutTask(Context context, AboutListener listener, z_2 body) {
        this.context = context;
        this.listener = listener;
        this.body = body;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected String doInBackground(String... strings) {
        JSONObject entry = UploadTask.readEntry(ResponseReader.fetch(body));
        if (entry == null) {
            // No entry is treated as no answer: "0" is reported just as for a failure, and
            // AppConfig keeps its old values.
            return "0";
        }
        // A missing success key counts as "0", a failure.
        String success = entry.optString("success", "0");
        verifyStatus = entry.optString("verify_status");
        message = entry.optString("MSG");
        // Only a success answer changes AppConfig. verifyStatus and message are kept either way.
        if (success.equals("1")) {
            AppConfig.isUpdate = entry.optBoolean("app_update");
            AppConfig.updateVersionCode = entry.optInt("app_version_code");
            AppConfig.isMaintenance = entry.optBoolean("app_maintenance");
            AppConfig.isLoginRequired = entry.optBoolean("login_required");
            AppConfig.showGoogleLogin = entry.optBoolean("google_login");
            AppConfig.adNetwork = entry.optString("ad_network");
            AppConfig.admobNativeId = entry.optString("admob_native_id");
            AppConfig.applovinNativeId = entry.optString("applovin_native_id");
            AppConfig.wortiseNativeId = entry.optString("wortise_native_id");
            AppConfig.isNativeAd = entry.optBoolean("native_ad");
            // Falls back to the current value when the key is missing. The other fields reset
            // instead: optBoolean gives false, optInt 0 and optString "".
            AppConfig.nativeAdPosition = entry.optInt("native_ad_position", AppConfig.nativeAdPosition);
            AppConfig.showHomeAds = entry.optBoolean("home_ads");
            // This is the same "radio_settings" file that s_2 wraps.
            context.getSharedPreferences("radio_settings", Context.MODE_PRIVATE).edit()
                    .putBoolean("post_native", entry.optBoolean("post_native"))
                    .putBoolean("category_native", entry.optBoolean("category_native"))
                    .apply();
        }
        return success;
    }

    @Override
    protected void onPostExecute(String success) {
        // Runs on the main thread with doInBackground's return value.
        listener.onLoadResult(success, verifyStatus, message);
    }
}
