/*
 * Encrypts and decrypts strings with an AES key the caller supplies. The IV is packed in front of
 * the cipher text, so decrypt needs only the key.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/** AES/CBC with PKCS7 padding; the stored text is Base64 of the IV followed by the cipher text. */
public final class CryptoHelper {
    private static final int IV_SIZE = 16;

    public String encrypt(String text, SecretKey key) throws GeneralSecurityException {
        Cipher cipher = cipher();
        // No IV is passed, so the provider generates a fresh random one on each call, and two
        // encryptions of the same text differ.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] iv = cipher.getIV();
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        // Example: "hi" is 2 UTF-8 bytes, padded to one 16-byte block. Adding the 16-byte IV makes
        // out 32 bytes, which becomes 44 Base64 characters with no line breaks.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String text, SecretKey key) throws GeneralSecurityException {
        byte[] in = Base64.decode(text, Base64.NO_WRAP);
        // Sixteen bytes or fewer can hold nothing beyond the IV. A body that is not a whole number
        // of blocks, or that has bad padding, makes doFinal throw instead.
        if (in.length <= IV_SIZE) {
            throw new GeneralSecurityException("No cipher text");
        }
        Cipher cipher = cipher();
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, IV_SIZE));
        return new String(cipher.doFinal(in, IV_SIZE, in.length - IV_SIZE), StandardCharsets.UTF_8);
    }

    private static Cipher cipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            return Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException e) {
            // Plain Java names the same padding PKCS5.
            return Cipher.getInstance("AES/CBC/PKCS5Padding");
        }
    }
}
