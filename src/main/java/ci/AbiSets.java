package ci;

/**
 * Small set and digest helpers under the workflow and memory code's name: setOf is Kotlin's
 * setOf(element), digest the SHA-256 hex of a text (app.abi.AbiSets.hash does the work).
 */
public abstract class AbiSets extends app.abi.AbiSets {
    /** An immutable set of the one element. */
    public static java.util.Set setOf(Object element) {
        return ci.SetsKt.setOf(element);
    }

    /**
     * The text's UTF-8 bytes as URL-safe Base64 without padding: only letters, digits, '-' and '_', so the
     * workflow code can put it into checkpoint and idempotency keys ("wftask-", "sched-" plus at most 48 of it).
     */
    public static String encode(String text) {
        return java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The lowercase hex SHA-256 of the text's UTF-8 bytes. */
    public static String digest(String text) {
        return hash(text);
    }
}
