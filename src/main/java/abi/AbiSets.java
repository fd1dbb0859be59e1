package abi;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

/**
 * Set and digest helpers shared by the ABI lists, tool proposals and task steps.
 */
public class AbiSets {
    protected AbiSets() {
    }

    /** A read-only set of the one element. */
    public static Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

    /** A built set handed on as it is; the builder is not written after this. */
    public static <T> T normalize(T builtSet) {
        return builtSet;
    }

    /** A canonical text's hash: its digest. */
    public static String hash(String text) {
        return digest(text);
    }

    /** The lower-case hex SHA-256 of the text's UTF-8 bytes. */
    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
