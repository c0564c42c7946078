/*
 * Wraps the "radio_settings" SharedPreferences. Plain settings and credits are read and written
 * directly. Login fields pass through the MultiCallback in b, which encrypts them on write and
 * decrypts them on read. Because c and d are typed Object, every use casts them back to
 * SharedPreferences and its Editor. saveLogin stages all its fields on the one shared editor d and
 * applies them together.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.content.SharedPreferences;

import app.callbacks2.MultiCallback;

/**
 * The app's preferences and session helper: c holds the SharedPreferences, d their Editor and b
 * the cipher (the "radioenc" key) for the login values, which are stored encrypted.
 */
public final class s_2 {
    public final Object b;
    public Object c;
    public Object d;

    /**
     * The constructor never reads kind.
     */
    public s_2(Context context, int kind) {
        SharedPreferences prefs = context.getSharedPreferences("radio_settings", Context.MODE_PRIVATE);
        this.c = prefs;
        // One editor is kept for the life of the instance. Other classes also stage values on it
        // through d.
        this.d = prefs.edit();
        this.b = new MultiCallback(context, 11);
    }

    private String read(String key) {
        String value = ((SharedPreferences) c).getString(key, "");
        // A missing key gives "" without calling the cipher, so an absent field reads back as
        // empty.
        return value.isEmpty() ? "" : ((MultiCallback) b).onDecrypted(value);
    }

    private void write(SharedPreferences.Editor editor, String key, String value) {
        // Every string is passed through onEncrypted before it is stored, so these keys must be
        // read back through read().
        editor.putString(key, ((MultiCallback) b).onEncrypted(value));
    }

    /** The signed-in user's email. */
    public String getEmail() {
        return read("email");
    }

    /** The player theme chosen in the settings ("normal", "palette", "blur" or "image"). */
    public String getPlayerTheme() {
        return ((SharedPreferences) c).getString("player_theme", "normal");
    }

    /** The signed-in user's id, "" when nobody is signed in. */
    public String getUserId() {
        return read("user_id");
    }

    public boolean isLogged() {
        // Stored as a plain boolean, not encrypted; false when it was never written.
        return ((SharedPreferences) c).getBoolean("islogged", false);
    }

    /** Whether the player shows its volume bar. */
    public boolean isVolumeEnabled() {
        return ((SharedPreferences) c).getBoolean("switch_volume", true);
    }

    /** Saves a login; the password is kept only when "remember me" is on. */
    public void saveLogin(String userId, String name, String regType, String email, String mobile, String profile,
                  String authId, boolean remember, String password, String loginType) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) d;
        write(editor, "user_id", userId);
        write(editor, "name", name);
        write(editor, "reg_type", regType);
        write(editor, "email", email);
        write(editor, "mobile", mobile);
        write(editor, "profile", profile);
        write(editor, "auth_id", authId);
        // The remember flag itself is stored in clear.
        editor.putBoolean("rem", remember);
        if (remember) {
            write(editor, "pass", password);
        } else {
            // Overwrites any earlier saved password with "" instead of encrypting it. read() then
            // returns "" without decrypting.
            editor.putString("pass", "");
        }
        write(editor, "loginType", loginType);
        // apply() commits all of the staged login fields together, in the background.
        editor.apply();
    }

    /** The credits left for credit-gated plays (earned through rewarded ads). */
    public int getCredit() {
        // Returns 0 when no credit has been stored yet.
        return ((SharedPreferences) c).getInt("credit", 0);
    }

    /** Spends one credit; none is spent below zero. */
    public void useCredit() {
        ((SharedPreferences) c).edit().putInt("credit", Math.max(0, getCredit() - 1)).apply();
    }

    /**
     * Reads the current value and writes the sum through a fresh editor, not d. Example: 2 credits
     * plus 3 stores 5.
     */
    public void addCredit(int credit) {
        ((SharedPreferences) c).edit().putInt("credit", getCredit() + credit).apply();
    }

    /** As datatransport's route-context builder (BundleCodecFactory): the backend name. */
    public void E(String backendName) {
    }

    /** As datatransport's route-context builder: the built context. */
    public Object r() {
        return null;
    }
}
