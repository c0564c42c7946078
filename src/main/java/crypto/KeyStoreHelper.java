/*
 * Builds loaded KeyStore objects for the "radioenc" key. One is the file store at radioenc.bks in
 * the app's files directory; the other is the Android key store. Each call returns a new instance,
 * and nothing here writes changes back to the file.
 */
package crypto;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Opens the key stores that may hold the "radioenc" key: the Android key store, and below API 23
 * a password-protected file store in the app's files.
 */
public final class KeyStoreHelper {
    public final File keyStoreFile;
    public final char[] password;

    public KeyStoreHelper(Context context) {
        this.keyStoreFile = new File(context.getFilesDir(), "radioenc.bks");
        this.password = context.getPackageName().toCharArray();
    }

    public KeyStore getFileKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        if (keyStoreFile.exists()) {
            try (InputStream in = new FileInputStream(keyStoreFile)) {
                store.load(in, password);
            }
        } else {
            // When the file does not exist yet, loading null creates an empty store that can be
            // used at once; the file itself is not created here.
            store.load(null, password);
        }
        return store;
    }

    public KeyStore getAndroidKeyStore() throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore must be loaded before use; the Android store takes no stream and no password.
        store.load(null);
        return store;
    }
}
