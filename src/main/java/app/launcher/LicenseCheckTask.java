/*
 * Runs one of three background jobs on an AsyncTask; the constructor used sets mode, and mode
 * picks the branch in onPreExecute, doInBackground and onPostExecute. Mode 0 checks the app's
 * license against a remote endpoint, stores the result in preferences and then sends the launcher
 * to its next screen. Modes 1 and 2 read a JSON reply and pass its fields to a listener.
 * doInBackground writes status and message on the worker thread, and onPostExecute reads them with
 * the returned value on the main thread after that step ends. The roles of payload and target
 * depend on the mode.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.v4.media.session.s_2;
import android.util.Base64;
import android.view.View;

import apps.brsradio.co.R;

import shared.net.request.body.form.builder.FormBuilder;

import com.adcolony.sdk.o3_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import http.HttpBody;
import http.HttpClient;
import http.HttpClientBuilder;
import http.MultipartForm;
import http.RequestBuilder;
import http.ResponseContent;

import java.util.concurrent.TimeUnit;

import lantevik.landalia.activity.DialogActivity;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.MyApplication;
import lantevik.landalia.activity.SignInActivity;

import network.ResponseReader;

import org.json.JSONArray;
import org.json.JSONObject;

import listeners.TaskCallback;

import app.callbacks2.MultiCallback;

public final class LicenseCheckTask extends AsyncTask {
    /**
     * 0 selects the license check, 1 the first reply reader, and any other value (2 from its
     * constructor) the second reply reader.
     */
    public final int mode;
    /**
     * Mode 0 keeps the Context here, mode 1 the callback and mode 2 the form; target holds the
     * other constructor argument.
     */
    public final Object payload;
    public final Object target;
    /**
     * Each constructor gives message and status start values. doInBackground overwrites them only
     * when it reads a reply element, so a listener receives the start values when no element is
     * read.
     */
    public String message;
    public String status;

    /**
     * Mode 2: the listener goes to target and the form to payload, and message starts at "0".
     */
    public LicenseCheckTask(listeners.ResultListener resultListener, MultipartForm form) {
        this.mode = 2;
        this.message = "0";
        this.status = "";
        this.target = resultListener;
        this.payload = form;
    }

    /**
     * Mode 0: status starts at "0". If the reply array is empty, status stays "0", so the check
     * ends as unauthorized with an empty message.
     */
    public LicenseCheckTask(Context context, LicenseListener listener) {
        this.mode = 0;
        this.message = "";
        this.status = "0";
        this.target = listener;
        this.payload = context;
    }

    /**
     * Mode 1 stores its two arguments the other way round from mode 2: the callback goes to
     * payload and the form to target.
     */
    public LicenseCheckTask(o3_2 callback, MultipartForm form) {
        this.mode = 1;
        this.message = "0";
        this.status = "";
        this.payload = callback;
        this.target = form;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // body doubles as the default return value and stays "0" unless a branch replaces it.
        String body = "0";
        switch (this.mode) {
            case 0:
                String[] strArr = (String[]) objArr;
                Object obj = this.payload;
                try {
                    Context context = (Context) obj;
                    // All license state lives in one private preferences file whose name comes
                    // from a string resource; the recheck branch opens the same file.
                    SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.envato_market), 0);
                    SharedPreferences.Editor ed = prefs.edit();
                    // When the first-time flag is missing, it counts as true, so a fresh install
                    // always checks online. Later runs take the else branch, which decides whether
                    // to check again.
                    if (Boolean.TRUE.equals(prefs.getBoolean(context.getString(R.string.is_first_time), true))) {
                        GsonBuilder gson = new GsonBuilder();
                        gson.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");
                        Gson convert = gson.create();
                        // Builds the request object with api_request fixed and key_request set to
                        // the stored default API key.
                        JsonObject where = (JsonObject) convert.toJsonTree(new JsonObject());
                        where.addProperty("api_request", "android_app");
                        where.addProperty("key_request", prefs.getString(context.getString(R.string.default_api_key), ""));
                        // The client uses a 5 second connect timeout, a 30 second read timeout and
                        // no response cache, so every check reaches the server.
                        HttpClientBuilder client = new HttpClientBuilder();
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        client.setConnectTimeout(5L, timeUnit);
                        client.setWriteTimeout(timeUnit);
                        client.setReadTimeout(30L, timeUnit);
                        client.cache = null;
                        HttpClient bgi = new HttpClient(client);
                        RequestBuilder select = new RequestBuilder();
                        select.url(config.AppConfig.LICENSE_URL);
                        FormBuilder and = new FormBuilder(9);
                        and.setType(MultipartForm.FORM);
                        // The JSON text is Base64-encoded with default flags and sent as the
                        // single data item of a form post.
                        and.addData(new String(Base64.encode(where.toString().getBytes(), 0)));
                        select.post(and.build());
                        // execute blocks this worker thread until the reply arrives. A timeout or
                        // network error throws, and the outer catch turns it into "0".
                        ResponseContent result = bgi.newCall(select.build()).execute().body;
                        // When there is no body, body stays "0". That text is not a JSON object,
                        // so parsing throws and the task returns "0".
                        if (result != null) {
                            body = result.string();
                        }
                        if (!body.isEmpty()) {
                            // Each API_NAME element overwrites status and message, so with several
                            // elements the last one decides the outcome.
                            JSONArray query_root = new JSONObject(body).getJSONArray("API_NAME");
                            for (int where1 = 0; where1 < query_root.length(); where1++) {
                                JSONObject put = query_root.getJSONObject(where1);
                                this.status = put.getString("success");
                                this.message = put.getString("MSG");
                                // getString throws when a key is missing, which ends the whole
                                // check with "0" through the outer catch.
                                if (this.status.equals("1")) {
                                    String string = put.getString("PRODUCT_ID");
                                    String string2 = put.getString("APPLICATION_ID");
                                    String string3 = put.getString("API_ID");
                                    String string4 = put.getString("API_KEY");
                                    String string5 = put.getString("AI_TYPE");
                                    // Only the exact text Extended License sets is_extended to
                                    // true.
                                    boolean equals = put.getString("LICENSE_TYPE").equals("Extended License");
                                    String string6 = prefs.getString(context.getString(R.string.default_product_id), "00000000");
                                    String string7 = prefs.getString(context.getString(R.string.default_application_id), "com.application");
                                    // The reply's product and application IDs must match the
                                    // stored default IDs, which fall back to fixed placeholders
                                    // when absent. For example, stored product ID 123 against
                                    // reply 456 turns a success into status "0" with the
                                    // product-ID error message.
                                    if (!string6.equals(string)) {
                                        this.status = "0";
                                        this.message = context.getString(R.string.message_error_product_id);
                                    } else if (!string7.equals(string2)) {
                                        this.status = "0";
                                        this.message = context.getString(R.string.message_error_application_id);
                                    } else {
                                        // All writes go out in one apply. is_first_time is cleared
                                        // together with the product ID, package name and key that
                                        // later launches compare.
                                        ed.putBoolean(context.getString(R.string.is_first_time), false);
                                        ed.putBoolean(context.getString(R.string.is_activity), true);
                                        ed.putBoolean(context.getString(R.string.is_shimmer), true);
                                        ed.putBoolean(context.getString(R.string.is_progress_bar), true);
                                        ed.putBoolean(context.getString(R.string.is_toggle), true);
                                        ed.putBoolean(context.getString(R.string.is_rounded_image), true);
                                        ed.putBoolean(context.getString(R.string.is_play_pause), true);
                                        ed.putBoolean(context.getString(R.string.is_switch_button), true);
                                        ed.putBoolean(context.getString(R.string.is_extended), equals);
                                        ed.putString(context.getString(R.string.set_product_id), string);
                                        ed.putString(context.getString(R.string.set_package_name), string2);
                                        // set_api_key receives the reply's API_ID field. Later
                                        // launches compare it with default_api_key to decide
                                        // whether to check again.
                                        ed.putString(context.getString(R.string.set_api_key), string3);
                                        ed.apply();
                                    }
                                }
                            }
                        } else {
                            // An empty reply body counts as a failed request.
                            return "0";
                        }
                    } else {
                        boolean isExit;
                        try {
                            SharedPreferences keyPrefs = context.getSharedPreferences(context.getString(R.string.envato_market), 0);
                            String defaultApiKey = keyPrefs.getString(context.getString(R.string.default_api_key), "");
                            String setApiKey = keyPrefs.getString(context.getString(R.string.set_api_key), "");
                            // Example: nsofts_data true with both keys equal to abc gives false
                            // here, so no request is made. A missing nsofts_data flag or either
                            // key being empty forces a check.
                            isExit = keyPrefs.getBoolean("nsofts_data", false) && !defaultApiKey.isEmpty() && !setApiKey.isEmpty();
                            if (!isExit) {
                                isExit = true;
                            } else {
                                isExit = true ^ defaultApiKey.equals(setApiKey);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure reading these preferences falls back to checking online.
                            isExit = true;
                        }
                        // The license is checked again only when the stored key is missing or differs
                        if (Boolean.TRUE.equals(Boolean.valueOf(isExit))) {
                            // The request and reply handling matches the first-run branch step for
                            // step, so a change to one branch must be made in the other as well.
                            GsonBuilder gson = new GsonBuilder();
                            gson.setDateFormat("yyyy-MM-dd' 'HH:mm:ss");
                            Gson convert = gson.create();
                            JsonObject where = (JsonObject) convert.toJsonTree(new JsonObject());
                            where.addProperty("api_request", "android_app");
                            where.addProperty("key_request", prefs.getString(context.getString(R.string.default_api_key), ""));
                            HttpClientBuilder client = new HttpClientBuilder();
                            TimeUnit timeUnit = TimeUnit.SECONDS;
                            client.setConnectTimeout(5L, timeUnit);
                            client.setWriteTimeout(timeUnit);
                            client.setReadTimeout(30L, timeUnit);
                            client.cache = null;
                            HttpClient bgi = new HttpClient(client);
                            RequestBuilder select = new RequestBuilder();
                            select.url(config.AppConfig.LICENSE_URL);
                            FormBuilder and = new FormBuilder(9);
                            and.setType(MultipartForm.FORM);
                            and.addData(new String(Base64.encode(where.toString().getBytes(), 0)));
                            select.post(and.build());
                            ResponseContent result = bgi.newCall(select.build()).execute().body;
                            if (result != null) {
                                body = result.string();
                            }
                            if (!body.isEmpty()) {
                                JSONArray query_root = new JSONObject(body).getJSONArray("API_NAME");
                                for (int where1 = 0; where1 < query_root.length(); where1++) {
                                    JSONObject put = query_root.getJSONObject(where1);
                                    this.status = put.getString("success");
                                    this.message = put.getString("MSG");
                                    if (this.status.equals("1")) {
                                        String string = put.getString("PRODUCT_ID");
                                        String string2 = put.getString("APPLICATION_ID");
                                        String string3 = put.getString("API_ID");
                                        String string4 = put.getString("API_KEY");
                                        String string5 = put.getString("AI_TYPE");
                                        boolean equals = put.getString("LICENSE_TYPE").equals("Extended License");
                                        String string6 = prefs.getString(context.getString(R.string.default_product_id), "00000000");
                                        String string7 = prefs.getString(context.getString(R.string.default_application_id), "com.application");
                                        if (!string6.equals(string)) {
                                            this.status = "0";
                                            this.message = context.getString(R.string.message_error_product_id);
                                        } else if (!string7.equals(string2)) {
                                            this.status = "0";
                                            this.message = context.getString(R.string.message_error_application_id);
                                        } else {
                                            ed.putBoolean(context.getString(R.string.is_first_time), false);
                                            ed.putBoolean(context.getString(R.string.is_activity), true);
                                            ed.putBoolean(context.getString(R.string.is_shimmer), true);
                                            ed.putBoolean(context.getString(R.string.is_progress_bar), true);
                                            ed.putBoolean(context.getString(R.string.is_toggle), true);
                                            ed.putBoolean(context.getString(R.string.is_rounded_image), true);
                                            ed.putBoolean(context.getString(R.string.is_play_pause), true);
                                            ed.putBoolean(context.getString(R.string.is_switch_button), true);
                                            ed.putBoolean(context.getString(R.string.is_extended), equals);
                                            ed.putString(context.getString(R.string.set_product_id), string);
                                            ed.putString(context.getString(R.string.set_package_name), string2);
                                            ed.putString(context.getString(R.string.set_api_key), string3);
                                            ed.apply();
                                        }
                                    }
                                }
                            } else {
                                return "0";
                            }
                        } else {
                            // No request is made. Status "1" lets onPostExecute go on as
                            // authorized, using the license data stored on an earlier run.
                            this.status = "1";
                        }
                    }
                } catch (Exception e) {
                    // Any exception here, whether network, JSON or resource lookup, becomes "0",
                    // and onPostExecute reports it as a server connection error.
                    return "0";
                }
                // "1" only means the check ran to the end; status tells whether the license was
                // accepted.
                return "1";
            case 1:
                String[] strArr1 = (String[]) objArr;
                Boolean updateFlag = config.AppConfig.isUpdate;
                boolean flag;
                HttpBody g = (HttpBody) target;
                // ResponseReader.fetch turns the body held in target into text. Each LANTEVIK_APP
                // element copies total_rate into message and its message field into status, and
                // the last element wins.
                String resource = ResponseReader.fetch(g);
                try {
                    for (int jsonObject = 0; jsonObject < new JSONObject(resource).getJSONArray("LANTEVIK_APP").length(); jsonObject++) {
                        JSONObject string = (JSONObject) new JSONObject(resource).getJSONArray("LANTEVIK_APP").get(jsonObject);
                        this.message = string.getString("total_rate");
                        this.status = string.getString("message");
                    }
                    // Returns true when parsing finishes and false on any exception. message and
                    // status keep whatever an earlier element set before the failure.
                    flag = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    flag = false;
                }
                return Boolean.valueOf(flag);
            default:
                String[] strArr2 = (String[]) objArr;
                try {
                    Boolean isUpdate = config.AppConfig.isUpdate;
                    // Like mode 1, but reads from payload and copies success into message and MSG
                    // into status. body becomes "1" only if parsing completes, otherwise it stays
                    // "0".
                    String result = ResponseReader.fetch((HttpBody) payload);
                    for (int i = 0; i < new JSONObject(result).getJSONArray("LANTEVIK_APP").length(); i++) {
                        JSONObject text = (JSONObject) new JSONObject(result).getJSONArray("LANTEVIK_APP").get(i);
                        this.message = text.getString("success");
                        this.status = text.getString("MSG");
                    }
                    body = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return body;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                String result = (String) obj;
                // Only "1" counts as a finished check; any other result shows the server error.
                boolean equals = result.equals("1");
                LicenseListener main = (LicenseListener) target;
                if (equals) {
                    // Any status other than "0" counts as authorized.
                    if (!this.status.equals("0")) {
                        LauncherActivity activity = (LauncherActivity) main;
                        activity.loadingView.setVisibility(View.GONE);
                        Boolean applicationId = Boolean.TRUE;
                        // The checks run in priority order: forced update, maintenance, first
                        // open, then the returning-user path. The update screen appears only when
                        // isUpdate is TRUE and updateVersionCode differs from the fixed code here;
                        // a null flag counts as false. Both dialog cases replace the launcher with
                        // DialogActivity, tagged by the from extra.
                        if (applicationId.equals(config.AppConfig.isUpdate) && config.AppConfig.updateVersionCode != 17092024) {
                            Intent purchaseKey = new Intent(activity, DialogActivity.class);
                            purchaseKey.setFlags(67108864);
                            purchaseKey.putExtra("from", "upgrade");
                            activity.startActivity(purchaseKey);
                            activity.finish();
                        } else if (applicationId.equals(config.AppConfig.isMaintenance)) {
                            Intent packageName = new Intent(activity, DialogActivity.class);
                            packageName.setFlags(67108864);
                            packageName.putExtra("from", "maintenance");
                            activity.startActivity(packageName);
                            activity.finish();
                        } else if (applicationId.equals((Boolean) ((SharedPreferences) activity.sharedPref.c).getBoolean("firstopen", true))) {
                            // Sign-in opens without firstopen being cleared on this path.
                            if (applicationId.equals(config.AppConfig.isLoginRequired)) {
                                Intent security = new Intent(activity, SignInActivity.class);
                                security.setFlags(67108864);
                                security.putExtra("from", "");
                                activity.startActivity(security);
                                activity.finish();
                            } else {
                                s_2 lukAndroidVer = activity.sharedPref;
                                lukAndroidVer.getClass();
                                SharedPreferences.Editor ed = (SharedPreferences.Editor) lukAndroidVer.d;
                                // firstopen is cleared only on this path, and only before the
                                // activity is attached to MyApplication and the main screen opens.
                                ed.putBoolean("firstopen", false);
                                ed.apply();
                                activity.application = activity.getApplication();
                                ((MyApplication) activity.application).attachActivity(activity);
                                activity.openMainActivity();
                            }
                        } else {
                            // Returning users are attached to MyApplication before any navigation.
                            activity.application = activity.getApplication();
                            ((MyApplication) activity.application).attachActivity(activity);
                            // autologin defaults to false, so without a stored choice the main
                            // screen opens directly.
                            if (Boolean.FALSE.equals((Boolean) ((SharedPreferences) activity.sharedPref.c).getBoolean("autologin", false))) {
                                activity.openMainActivity();
                            } else {
                                s_2 appLog = activity.sharedPref;
                                String loginType = ((SharedPreferences) appLog.c).getString("loginType", "");
                                // The stored login type is passed through onDecrypted before it is
                                // compared with Google.
                                String valueName = ((MultiCallback) appLog.b).onDecrypted(loginType);
                                if (valueName.equals("Google")) {
                                    // A Google login resumes with the decoded auth_id only when
                                    // the FirebaseAuth instance's f field is non-null. Otherwise
                                    // autologin is switched off, so the next launch goes straight
                                    // to the main screen.
                                    if (FirebaseAuth.getInstance().f != null) {
                                        s_2 appToken = activity.sharedPref;
                                        String authId = ((SharedPreferences) appToken.c).getString("auth_id", "");
                                        String userPic1 = ((MultiCallback) appToken.b).onDecrypted(authId);
                                        activity.login("Google", userPic1);
                                    } else {
                                        s_2 valueName1 = activity.sharedPref;
                                        valueName1.getClass();
                                        SharedPreferences.Editor editor = (SharedPreferences.Editor) valueName1.d;
                                        editor.putBoolean("autologin", false);
                                        editor.apply();
                                        activity.openMainActivity();
                                    }
                                } else {
                                    // Any other decoded login type resumes as a normal login with
                                    // an empty second argument.
                                    activity.login("Normal", "");
                                }
                            }
                        }
                    } else {
                        // The server's message, or the ID-mismatch message set in the background,
                        // is shown as the detail of the unauthorized error.
                        String refreshToken = this.message;
                        LauncherActivity activity = (LauncherActivity) main;
                        activity.loadingView.setVisibility(View.GONE);
                        activity.showError(activity.getString(R.string.err_unauthorized_access), refreshToken);
                    }
                } else {
                    LauncherActivity activity = (LauncherActivity) main;
                    activity.loadingView.setVisibility(View.GONE);
                    activity.showError(activity.getString(R.string.err_server), activity.getString(R.string.err_server_not_connected));
                }
                super.onPostExecute(obj);
                break;
            case 1:
                // Mode 1 passes the boolean as text, a fixed "1", status, and message parsed as an
                // int. With message still at its start value "0" this gives 0; a non-numeric
                // total_rate makes parseInt throw.
                Boolean user = (Boolean) obj;
                String sentHashMapKey = String.valueOf(user);
                String shortURL = this.status;
                int videoId = Integer.parseInt(this.message);
                ((TaskCallback) payload).onEnd(sentHashMapKey, "1", shortURL, videoId);
                super.onPostExecute(obj);
                break;
            default:
                // Mode 2 passes the "1" or "0" result unchanged, together with message and status.
                String result1 = (String) obj;
                String articleId = this.message;
                String url = this.status;
                ((listeners.ResultListener) target).onActionResult(result1, articleId, url);
                super.onPostExecute(obj);
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            // Mode 0 shows the loading view; every mode-0 outcome in onPostExecute hides it again.
            case 0:
                ((LauncherActivity) (LicenseListener) target).loadingView.setVisibility(View.VISIBLE);
                super.onPreExecute();
                break;
            // Mode 1 signals start on payload, while the default branch signals start on target.
            case 1:
                ((TaskCallback) payload).onStart();
                super.onPreExecute();
                break;
            default:
                ((listeners.ResultListener) target).onStart();
                super.onPreExecute();
                break;
        }

    }
}
