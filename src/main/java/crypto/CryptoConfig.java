package crypto;

/** Version of the stored-value cipher format (Base64 of IV then AES/CBC text). */
public final class CryptoConfig {
    public static final int version = 1;

    private CryptoConfig() {
    }
}
