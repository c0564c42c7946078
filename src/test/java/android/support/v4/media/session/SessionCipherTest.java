/*
 * Robolectric test of a login saved through s_2 with the keystore provider installed. The raw
 * "pass" preference must differ from the password and decrypt back through the MultiCallback. A
 * second instance must read the same user id. A stored value that cannot be decrypted must read as
 * empty.
 */
package android.support.v4.media.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.callbacks2.MultiCallback;
import keystore.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class SessionCipherTest {
    @Test
    public void loginIsStoredEncryptedAndReadBack() {
        // Installed first, before any s_2 instance exists.
        AndroidKeyStoreProvider.install();
        s_2 session = new s_2(RuntimeEnvironment.getApplication(), 2);
        session.saveLogin("42", "Ann", "Normal", "ann@example.com", "", "", "", true, "secret", "Normal");
        SharedPreferences prefs = (SharedPreferences) session.c;
        // The value stored under "pass" must not be the plain password.
        assertNotEquals("secret", prefs.getString("pass", ""));
        assertEquals("secret", ((MultiCallback) session.b).onDecrypted(prefs.getString("pass", "")));
        assertEquals("ann@example.com", session.getEmail());
        // A fresh instance over the same preferences still reads the saved user id, so the login
        // is stored in preferences and not only held in memory.
        assertEquals("42", new s_2(RuntimeEnvironment.getApplication(), 2).getUserId());
        assertTrue(prefs.getBoolean("rem", false));
        // A stored value that does not decrypt reads as empty instead of throwing.
        ((SharedPreferences.Editor) session.d).putString("email", "plain").commit();
        assertEquals("", session.getEmail());
    }
}
