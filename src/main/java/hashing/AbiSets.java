package hashing;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here. hashHex is
 * worked out from app.prefs.WorkScheduler, which names unique work "agent-park-" / "workflow-wake-"
 * plus the first 32 characters of hashHex(id): SHA-256 of the UTF-8 text, as lowercase hex.
 */
public class AbiSets extends util.HashUtils {
    protected AbiSets() {
    }

    public static String hashHex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
