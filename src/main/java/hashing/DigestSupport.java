package hashing;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class DigestSupport extends util.HashUtils {
    protected DigestSupport() {
    }

    /** prefix + text. */
    public static String prefix(String prefix, String text) {
        return prefix + text;
    }

    /** The digest of text in charset (the two labels name the checked steps, getBytes and digest). */
    public static byte[] digest(String text, java.nio.charset.Charset charset, String bytesLabel,
            java.security.MessageDigest digest, String digestLabel) {
        return digest.digest(text.getBytes(charset));
    }
}
