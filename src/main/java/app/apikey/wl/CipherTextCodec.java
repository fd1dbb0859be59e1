package app.apikey.wl;

import app.apikey.EncryptedValue;
import app.apikey.LegacyPlaintextValue;
import app.apikey.StoredValue;
import java.util.Base64;

/**
 * The stored text form of an encrypted API key (ApiKeyCipher): a version prefix, then the GCM IV
 * and the ciphertext, each in Base64. Text without that form is a key stored before encryption
 * (LegacyPlaintextValue), which ApiKeyCipher.decrypt does not decrypt.
 */
public final class CipherTextCodec {
    public static final String PREFIX = "vault:v1:";

    private CipherTextCodec() {
    }

    public static String encode(byte[] iv, byte[] cipherText) {
        Base64.Encoder encoder = Base64.getEncoder();
        return PREFIX + encoder.encodeToString(iv) + ":" + encoder.encodeToString(cipherText);
    }

    public static StoredValue decode(String stored) {
        if (stored.startsWith(PREFIX)) {
            String body = stored.substring(PREFIX.length());
            int split = body.indexOf(':');
            if (split > 0 && split < body.length() - 1) {
                try {
                    Base64.Decoder decoder = Base64.getDecoder();
                    byte[] iv = decoder.decode(body.substring(0, split));
                    byte[] cipherText = decoder.decode(body.substring(split + 1));
                    if (iv.length > 0 && cipherText.length > 0) {
                        return new EncryptedValue(iv, cipherText);
                    }
                } catch (IllegalArgumentException e) {
                    // Not Base64: kept as it was stored.
                }
            }
        }
        return new LegacyPlaintextValue(stored);
    }
}
