/*
 * Helper built around a Context, often an Activity, and an optional FailureListener. The network
 * check, the ad flags in the "radio_settings" preferences and every API request body go through
 * it. openLogin and logout switch to SignInActivity. Interstitials are cached in AdHandler's
 * static fields, so one call loads an ad and a later call shows it. After the interstitial step
 * the FailureListener receives the position to open, while rewarded ads report through the
 * CreditListener they are given.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.auth.FirebaseAuth;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import app.callbacks2.MultiCallback;
import app.handlers.AdHandler;
import apps.brsradio.co.R;
import config.AppConfig;
import credits.CreditListener;
import hr.z_2;
import http.MultipartForm;
import interfaces.FailureListener;
import lantevik.landalia.activity.SignInActivity;
import rewards.RewardHolder;
import shared.net.request.body.form.builder.FormBuilder;

/**
 * The screens' helper for the network check, the server requests, the login screen and the ads
 * (banner, interstitial and the ad flags).
 */
public final class AdManager {
    public final Context activity;
    /**
     * Null when built with the one-argument constructor. showInterstitial then only handles the ad
     * and opens nothing.
     */
    public final FailureListener listener;

    public AdManager(Context activity) {
        this(activity, null);
    }

    public AdManager(Context activity, FailureListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Whether an ad flag sent by the server ("post_native", "category_native"...) is on. */
    public static boolean isEnabled(Context context, String flag) {
        // Absent keys read as false, so an ad type stays off until true is stored under its flag.
        return context.getSharedPreferences("radio_settings", Context.MODE_PRIVATE).getBoolean(flag, false);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network, getActiveNetworkInfo can return null. A null manager or null info both
        // count as offline.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * Builds the body of every request to the server: a multipart form whose "data" part is the
     * Base64 of a JSON object with the fields method_name, page, id, search_text, title,
     * description, user_id, name, email, phone, gender, password, auth_id and type (in the order
     * of the parameters), plus the image as the file part "image" when one is given.
     */
    public z_2 getApiRequest(String methodName, int page, String id, String searchText, String title,
                             String description, String userId, String name, String email, String phone,
                             String gender, String password, String authId, String type, File image) {
        // A JSONException is only printed. The form is still built from the fields put so far.
        JSONObject data = new JSONObject();
        try {
            data.put("method_name", methodName);
            data.put("page", page);
            data.put("id", id);
            data.put("search_text", searchText);
            data.put("title", title);
            data.put("description", description);
            data.put("user_id", userId);
            data.put("name", name);
            data.put("email", email);
            data.put("phone", phone);
            data.put("gender", gender);
            data.put("password", password);
            data.put("auth_id", authId);
            data.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FormBuilder form = new FormBuilder(9);
        form.setType(MultipartForm.FORM);
        // Flag 0 is Base64.DEFAULT, which breaks the output into 76-character lines and ends with
        // a newline. getBytes uses the platform charset, which on Android is UTF-8.
        form.addData(new String(Base64.encode(data.toString().getBytes(), 0)));
        if (image != null) {
            try {
                // A file that cannot be added is only logged, and the request is still built
                // without the image.
                form.addFile("image", image);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return form.build();
    }

    /** Opens the login screen; it returns here once signed in. */
    public void openLogin() {
        Intent intent = new Intent(activity, SignInActivity.class);
        // NEW_TASK is required because the context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Matches the "app" value that SignInClickListener checks in sourceScreen. With it, skip
        // or a successful login finishes the sign-in screen instead of opening the main one.
        intent.putExtra("from", "app");
        activity.startActivity(intent);
    }

    /** Ends the session (also the Google one) and opens the login screen in place of the app. */
    public void logout() {
        SharedPreferences.Editor editor = activity.getSharedPreferences("radio_settings", Context.MODE_PRIVATE).edit();
        // Only these two flags are cleared. Other stored login data in the same preferences file
        // is not removed here.
        editor.putBoolean("islogged", false).putBoolean("autologin", false).apply();
        FirebaseAuth.getInstance().d();
        Intent intent = new Intent(activity, SignInActivity.class);
        // CLEAR_TASK together with NEW_TASK drops the whole back stack, so Back from the sign-in
        // screen cannot return into the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // An empty source, so a later successful login opens the main screen instead of just
        // finishing.
        intent.putExtra("from", "");
        activity.startActivity(intent);
        // An Activity context is finished as well. Other contexts have nothing to finish.
        if (activity instanceof Activity) {
            ((Activity) activity).finish();
        }
    }

    /** Puts a banner into the container; the ad networks here never fill it. */
    public void loadBanner(LinearLayout container, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        // A standard fixed-size banner. It is added to the container before loading, so the slot
        // exists even while no ad is shown.
        adView.setAdSize(AdSize.BANNER);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Shows an interstitial when one is ready, then opens the item at the position. */
    public void showInterstitial(int position, String type) {
        // A load starts only when nothing is cached and the context is an Activity. The load
        // completes later, so this call's own showInterstitial usually finds no ad and the loaded
        // one serves a later call.
        if (AdHandler.interstitialAd == null && activity instanceof Activity) {
            InterstitialAd.load(activity, "", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    AdHandler.interstitialAd = ad;
                    // The Activity is stored with the ad so it can be shown later.
                    AdHandler.activity = (Activity) activity;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // A failed load leaves the cache empty, so the next call tries again.
                    AdHandler.interstitialAd = null;
                }
            });
        }
        AdHandler.showInterstitial();
        if (listener != null) {
            // Runs whether or not an ad was shown, so the item always opens after the ad step.
            listener.onClick(position, type);
        }
    }

    /**
     * With no credit left: asks whether to watch a rewarded ad, then tells the listener whether it
     * rewarded (the ad networks here never fill, so it never does).
     */
    public void showRewardedAd(int position, CreditListener listener) {
        // Cancel closes the dialog without calling the listener. The rewarded ad is requested only
        // after the watch button is tapped.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.reward_title)
                .setMessage(activity.getString(R.string.reward_message, AppConfig.rewardCredit))
                .setPositiveButton(R.string.reward_watch, (dialog, which) -> RewardedAd.load(activity, "",
                        new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(RewardedAd ad) {
                                // The true result is wrapped into the callback handed to show(),
                                // so it comes from the shown ad, not from the load.
                                ad.show((Activity) activity, new MultiCallback(new RewardHolder(() -> listener.onCreditResult(position, true)), 0));
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                // A failed load reports false, so the caller learns that no credit
                                // was earned.
                                listener.onCreditResult(position, false);
                            }
                        }))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The file path behind a picked content Uri. */
    public String getRealPath(Uri uri) {
        // The DATA column of MediaStore holds the file path of a media record.
        String[] projection = {MediaStore.Images.Media.DATA};
        // The cursor is closed by try-with-resources, and a null cursor is allowed there.
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (path != null) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getPath();
    }
}
